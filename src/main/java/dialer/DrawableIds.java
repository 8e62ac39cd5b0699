/*
 * Re-exports drawable ids of the call screen under fixed names. These cover light-theme variants
 * of the keypad, mute, speaker and call-end icons, plus two numpad divider drawables.
 */
package dialer;

import com.dorrotra.callwallpaper.android2023.R;

/** Drawable ids of the call screen's light theme and keypad dividers. */
public final class DrawableIds {

    /**
     * Each field copies its R id when the class loads. The fields are not final, so they are not
     * compile-time constants and cannot be switch case labels.
     */
    public static int cc_btn_keypad_light = R.drawable.cc_btn_keypad_light;

    public static int cc_btn_mute_light = R.drawable.cc_btn_mute_light;

    public static int cc_btn_speaker_light = R.drawable.cc_btn_speaker_light;

    public static int cc_numpad_line_divider = R.drawable.cc_numpad_line_divider;

    public static int cc_numpad_line_divider_light = R.drawable.cc_numpad_line_divider_light;

    public static int light_call_end_image = R.drawable.light_call_end_image;

    public static int light_call_end_message = R.drawable.light_call_end_message;

    public static int light_ic_assign_contact = R.drawable.light_ic_assign_contact;

    public static int light_ic_call = R.drawable.light_ic_call;

    public static int light_ic_close_popup = R.drawable.light_ic_close_popup;

    public static int light_ic_message = R.drawable.light_ic_message;

    public static int light_ic_send_call_end = R.drawable.light_ic_send_call_end;

    public static int light_img_call_screen = R.drawable.light_img_call_screen;
}
