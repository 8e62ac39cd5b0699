/*
 * A static holder: setup writes the dark-mode flag into a public static field and replaces the
 * single instance holding the contact list. A later setup call therefore overwrites both.
 */
package com.zalvitra;

import com.zalvitra.model.ContactItem;

import java.util.List;

/**
 * Set up by the host app: the shortcuts shown on the call-end screen and whether the module uses
 * its dark theme.
 */
public class AppConfig {
    public static boolean isDarkMode;

    private static AppConfig instance;

    /**
     * The list is kept as passed in, so later changes the caller makes to it show through
     * getContacts.
     */
    private final List<ContactItem> contacts;

    private AppConfig(List<ContactItem> contacts) {
        this.contacts = contacts;
    }

    public static void setup(List<ContactItem> contacts, boolean isDarkMode) {
        AppConfig.isDarkMode = isDarkMode;
        instance = new AppConfig(contacts);
    }

    /** Null until setup has run. */
    public static AppConfig getInstance() {
        return instance;
    }

    public List<ContactItem> getContacts() {
        return contacts;
    }
}
