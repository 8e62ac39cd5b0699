/*
 * Holds int identifiers for named colors, one public static field each, listed in name order with
 * values rising alongside.
 */
package app.res;

/**
 * Static but not final, so these are not compile-time constants: they cannot serve as switch case
 * labels, and any code may reassign them.
 */
public final class ColorRes {
	public static int auro_metal_saurus = 2131099718;
	public static int black = 2131099724;
	public static int blue = 2131099725;
	public static int blue_jeans = 2131099726;
	public static int bright_gray = 2131099736;
	public static int brilliant_azure = 2131099737;
	public static int chinese_black = 2131099772;
	public static int dialog_text_color = 2131099838;
	public static int green = 2131099938;
	public static int grey = 2131099939;
	public static int info_dialog_text_color_1 = 2131099970;
	public static int main_color = 2131100416;
	public static int paywall_color = 2131100702;
	public static int queen_pink = 2131100718;
	public static int red = 2131100719;
	public static int transparent = 2131100749;
	public static int tut_progress_bg_start = 2131100767;
	public static int water = 2131100773;
	public static int white = 2131100774;
	public static int yellow = 2131100782;
	public static int z_intro_txt_color = 2131100787;
}
