/*
 * Holds int identifiers for four slide animations: enter and exit, plus their pop counterparts.
 */
package app.res;

public final class AnimRes {
	public static int anim_slide_enter = 2130771980;
	public static int anim_slide_exit = 2130771981;
	public static int anim_slide_pop_enter = 2130771982;
	public static int anim_slide_pop_exit = 2130771983;
}
