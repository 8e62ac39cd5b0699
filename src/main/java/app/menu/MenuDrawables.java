/*
 * Static copies of R.drawable ids for the four after-call cards. Each card image is followed by
 * its arrow, matching ItemModel's backgroundRes and iconRes. The values are read from R when the
 * class is first used.
 */
package app.menu;

import com.dorrotra.callwallpaper.android2023.R;

/** Drawable ids of the after-call menu cards, under their R.drawable names. */
public final class MenuDrawables {
    public static int ac_call_screen_img_card = R.drawable.ac_call_screen_img_card;
    public static int ac_call_screen_arrow = R.drawable.ac_call_screen_arrow;
    public static int ac_edge_light_img_card = R.drawable.ac_edge_light_img_card;
    public static int ac_edge_lighting_arrow = R.drawable.ac_edge_lighting_arrow;
    public static int ac_keyboard_theme_img_card = R.drawable.ac_keyboard_theme_img_card;
    public static int ac_keyboard_arrow = R.drawable.ac_keyboard_arrow;
    public static int ac_ringtone_img_card = R.drawable.ac_ringtone_img_card;
    public static int ac_ringtone_arrow = R.drawable.ac_ringtone_arrow;
}
