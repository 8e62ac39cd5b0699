/*
 * Holds int identifiers whose names cover views, containers, dialog parts, navigation entries and
 * switches, one public static field per name. Names follow ASCII order and values strictly
 * increase with them, so no two fields here share a value.
 */
package app.res;

/**
 * These are static but not final, so they are not compile-time constants; code cannot use them as
 * switch case labels, and an assignment anywhere changes the value every reader sees.
 */
public final class IdRes {
	public static int bottom = 2131362031;
	public static int bottomContainer = 2131362033;
	public static int btn_close = 2131362069;
	public static int btn_continue = 2131362070;
	public static int btn_get_pro = 2131362074;
	public static int btn_watch = 2131362083;
	public static int cl_root = 2131362131;
	/**
	 * StringRes also has a dialog_text field with a different value, so the class qualifier
	 * decides which one a reference reads.
	 */
	public static int dialog_background = 2131362210;
	public static int dialog_layout = 2131362212;
	public static int dialog_text = 2131362213;
	/**
	 * frameLayout, frameLayout1 and frameLayout2 hold three consecutive values but are separate
	 * fields, so each must be referenced by its own name.
	 */
	public static int frameLayout = 2131362352;
	public static int frameLayout1 = 2131362353;
	public static int frameLayout2 = 2131362354;
	/**
	 * homeFragment precedes home_to_settings because the upper-case F sorts before the underscore
	 * in ASCII, and settingsFragment falls much later under s.
	 */
	public static int homeFragment = 2131362393;
	public static int home_to_settings = 2131362394;
	public static int imageView2 = 2131362449;
	public static int imageView3 = 2131362450;
	public static int imageView4 = 2131362451;
	public static int image_bg = 2131362456;
	public static int info_dialog_bg = 2131362506;
	public static int info_dialog_btn_next = 2131362507;
	public static int info_dialog_btn_try_now = 2131362508;
	public static int info_dialog_close = 2131362509;
	public static int info_dialog_home = 2131362510;
	public static int info_dialog_image = 2131362511;
	public static int info_dialog_text_1 = 2131362512;
	public static int info_dialog_text_2 = 2131362513;
	public static int info_dialog_title = 2131362514;
	public static int iv_back = 2131362535;
	public static int iv_call_screen_bg = 2131362536;
	public static int iv_edge_light_bg = 2131362538;
	public static int iv_keyboard_themes_bg = 2131362542;
	public static int iv_premium = 2131362547;
	public static int iv_ringtone_bg = 2131362548;
	public static int iv_settings = 2131362549;
	public static int iv_wallpaper_bg = 2131362551;
	public static int layout_call_end_permission = 2131362592;
	public static int nav_host_main = 2131362925;
	public static int nav_main_xml = 2131362926;
	public static int settingsFragment = 2131363121;
	public static int sw_notif = 2131363191;
	public static int sw_permission = 2131363192;
	public static int textView2 = 2131363224;
	public static int textView3 = 2131363225;
	public static int top = 2131363281;
	public static int topContainer = 2131363283;
	public static int tv_acc_management = 2131363303;
	public static int tv_call_screen = 2131363305;
	public static int tv_consent = 2131363307;
	public static int tv_edge_light = 2131363309;
	public static int tv_keyboard_themes = 2131363310;
	public static int tv_licences = 2131363311;
	public static int tv_rate = 2131363317;
	public static int tv_ringtone = 2131363318;
	public static int tv_share = 2131363319;
	public static int tv_title = 2131363321;
	public static int tv_wallpaper = 2131363322;
	public static int view2 = 2131363352;
}
