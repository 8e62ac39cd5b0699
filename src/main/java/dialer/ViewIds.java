/*
 * Re-exports view and navigation ids under fixed names; like DrawableIds, the fields are non-final
 * copies read when the class loads, not compile-time constants.
 */
package dialer;

import com.dorrotra.callwallpaper.android2023.R;

/** View and navigation-destination ids of the call-screen module. */
public final class ViewIds {

    public static int bottomBanner = R.id.bottomBanner;

    public static int bottomContainer = R.id.bottomContainer;

    public static int dialerPermissionDialog = R.id.dialerPermissionDialog;

    public static int nav_host_fragment = R.id.nav_host_fragment;

    public static int topBanner = R.id.topBanner;

    public static int topContainer = R.id.topContainer;
}
