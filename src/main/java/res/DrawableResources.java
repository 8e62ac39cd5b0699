/*
 * Copies drawable resource IDs from the generated R class into static fields, so the ringtone
 * screens can reach them through one class with no other state or behavior.
 */
package res;

import com.evnelia.R;

/** Drawables the ringtone screens set from code (the light-theme variants). */
public final class DrawableResources {
    /**
     * These fields are static but not final, so each takes R's value when the class initializes,
     * any code may reassign it, and readers get whatever value is current.
     */
    public static int new_ringtones_popup_bg_allow = R.drawable.new_ringtones_popup_bg_allow;
    public static int r_search_bar_light = R.drawable.r_search_bar_light;
    public static int r_search_ic_light = R.drawable.r_search_ic_light;
    public static int ring_bottom_sheet_bg_light = R.drawable.ring_bottom_sheet_bg_light;
    public static int ring_bottom_sheet_bg_light_2 = R.drawable.ring_bottom_sheet_bg_light_2;
    public static int ring_close_light = R.drawable.ring_close_light;
    public static int ringtone_arrow_back_light = R.drawable.ringtone_arrow_back_light;
    public static int ringtones_button_light = R.drawable.ringtones_button_light;
    public static int ringtones_button_light_2 = R.drawable.ringtones_button_light_2;
    public static int ringtones_magnifying_glass_light = R.drawable.ringtones_magnifying_glass_light;
    public static int ringtones_popup_bg_dark = R.drawable.ringtones_popup_bg_dark;
}
