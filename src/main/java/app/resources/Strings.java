/*
 * Re-exposes one generated R.string identifier as a plain static field.
 */
package app.resources;

import com.dorrotra.callwallpaper.android2023.R;

/** String ids of the intro screen, under their R.string names. */
public final class Strings {
    public static int zugar_loading = R.string.zugar_loading;
}
