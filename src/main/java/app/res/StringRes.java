/*
 * Lists int identifiers for strings, one public static field per name, covering screen titles,
 * numbered dialog and tutorial texts, button labels, settings entries and service configuration
 * values. Fields appear in ASCII order of name and their values rise in that same order, so a
 * field's position in the list matches the position of its value.
 */
package app.res;

public final class StringRes {
	/**
	 * ASCII order puts this upper-case name before every lower-case one, which is why it leads the
	 * list with the smallest value.
	 */
	public static int ADJUST_APP_TOKEN = 2132017152;
	public static int adapty_access_level_id = 2132017258;
	public static int adapty_paywall_name = 2132017259;
	public static int adapty_placement_id = 2132017260;
	public static int adapty_public_api_key = 2132017261;
	public static int adapty_secret_key = 2132017262;
	public static int admob_app_id = 2132017263;
	public static int app_name = 2132017269;
	public static int applovin_sdk_key = 2132017280;
	public static int call_end_screen = 2132017315;
	public static int call_screen_text_1 = 2132017323;
	public static int call_screen_text_2 = 2132017324;
	public static int call_screen_title = 2132017325;
	public static int com_google_firebase_crashlytics_mapping_file_id = 2132017376;
	/**
	 * IdRes also declares dialog_text with a different value; statically importing both single
	 * fields into one file is a compile error, so qualify them by class.
	 */
	public static int dialog_text = 2132017416;
	public static int edge_light_title = 2132017460;
	public static int enable_permission = 2132017494;
	public static int enable_permission_for_call_end = 2132017495;
	public static int facebook_app_id = 2132017561;
	public static int facebook_client_token = 2132017562;
	public static int gcm_defaultSenderId = 2132017574;
	public static int get_pro = 2132017575;
	public static int google_api_key = 2132017578;
	public static int google_app_id = 2132017579;
	public static int google_crash_reporting_api_key = 2132017580;
	public static int google_storage_bucket = 2132017581;
	public static int home_title = 2132017588;
	public static int image_description = 2132017601;
	public static int info_call_screen_title = 2132017605;
	public static int info_dialog_next = 2132017606;
	public static int info_dialog_start = 2132017607;
	public static int info_dialog_try_now = 2132017608;
	public static int keyboard_text_1 = 2132017619;
	public static int keyboard_text_2 = 2132017620;
	public static int keyboard_themes_title = 2132017622;
	public static int keyboard_title = 2132017623;
	public static int licences = 2132017644;
	public static int lightning_text_1 = 2132017646;
	public static int lightning_text_2 = 2132017647;
	public static int lightning_title = 2132017648;
	public static int project_id = 2132017900;
	public static int ringtone_title = 2132017949;
	public static int ringtones_text_1 = 2132017952;
	public static int ringtones_text_2 = 2132017953;
	public static int ringtones_title = 2132017954;
	public static int settings_account_management = 2132017972;
	public static int settings_rate = 2132017973;
	public static int settings_share = 2132017974;
	public static int settings_title = 2132017975;
	/**
	 * The three splash texts hold consecutive values, as do tut_title_1 to tut_title_3, but
	 * nothing here enforces that spacing, so each should be read by name rather than by adding an
	 * offset to the first.
	 */
	public static int splash_text_1 = 2132017985;
	public static int splash_text_2 = 2132017986;
	public static int splash_text_3 = 2132017987;
	public static int static_notif_desc = 2132017993;
	public static int static_notif_title = 2132017994;
	public static int subs_management_btn_text_1 = 2132018011;
	public static int subs_management_btn_text_2 = 2132018012;
	public static int subs_management_dialog_text_1 = 2132018013;
	public static int subs_management_dialog_text_2 = 2132018014;
	/**
	 * Numbered 1 to 3 like the splash texts, these tutorial titles are still three separate fields
	 * with no array or loop tying them together.
	 */
	public static int tut_title_1 = 2132018160;
	public static int tut_title_2 = 2132018161;
	public static int tut_title_3 = 2132018162;
	public static int wallpaper_title = 2132018207;
	public static int watch = 2132018208;
}
