package dialer;

import com.dorrotra.callwallpaper.android2023.R;

/** Layout resource ids of the call-screen module. */
public final class LayoutIds {

    public static int cc_callscreen = R.layout.cc_callscreen;

    public static int cc_zalvi_tra_activity = R.layout.cc_zalvi_tra_activity;
}
