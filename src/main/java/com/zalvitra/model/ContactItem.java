/*
 * Immutable holder passed to AppConfig.setup in a list. The intent is kept as given, so changes
 * the caller makes to it show through getIntent.
 */
package com.zalvitra.model;

import android.content.Intent;

/** A shortcut of the call-end screen: a title, an icon and the intent it opens. */
public class ContactItem {
    private final String title;
    private final int icon;
    private final Intent intent;

    public ContactItem(String title, int icon, Intent intent) {
        this.title = title;
        this.icon = icon;
        this.intent = intent;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }
}
