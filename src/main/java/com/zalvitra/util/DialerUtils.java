/*
 * Reads and writes one boolean in the private prefs file call_screen_prefs.
 */
package com.zalvitra.util;

import android.content.Context;

/** The stored switch of the call-end screen: when on, the call screen stays open after a call ends. */
public class DialerUtils {
    private static final String PREFS = "call_screen_prefs";
    private static final String KEY_CALL_END = "call_end_enabled";

    /**
     * Gives false until setCallEndEnabled has stored a value.
     */
    public static boolean isCallEndEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_CALL_END, false);
    }

    public static void setCallEndEnabled(Context context, boolean enabled) {
        // apply writes to disk in the background, but the in-memory copy updates at once, so an
        // immediate read sees the new value.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CALL_END, enabled).apply();
    }
}
