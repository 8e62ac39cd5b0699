/*
 * Holds int identifiers for six layouts: one activity, three dialogs and two fragments, by name
 * prefix.
 */
package app.res;

public final class LayoutRes {
	public static int activity_main = 2131558436;
	public static int dialog_module_info = 2131558528;
	public static int dialog_rewarded = 2131558529;
	public static int dialog_subscription_management = 2131558530;
	public static int fragment_home = 2131558586;
	public static int fragment_settings = 2131558588;
}
