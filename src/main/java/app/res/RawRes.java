/*
 * Raw resource ids kept as literal numbers rather than R.raw references.
 */
package app.res;

/**
 * Values ascend with the name, as in the other tables.
 */
public final class RawRes {
	public static int bg = 2131951618;
	public static int loading = 2131951634;
	public static int logo = 2131951635;
	public static int new_logo_text = 2131951636;
}
