/*
 * Holds int identifiers under colour names, one public static field each, read by name from other
 * code. The fields are not final, so any code can reassign them at runtime, and they cannot be
 * switch case labels, because Java requires constant expressions there. Values rise with the
 * lexicographic order of the names.
 */
package app.res3;

public final class Colors {
  /**
   * Strings.background also exists with the value 2132017286, so the class a caller names decides
   * which identifier it gets. The same holds for black, white, circle_blue and happy_father.
   */
  public static int background = 2131099719;

  public static int black = 2131099724;

  public static int border_gradient = 2131099727;

  public static int border_gradient2 = 2131099728;

  public static int candidate_background = 2131099759;

  public static int candidate_normal = 2131099760;

  public static int candidate_other = 2131099761;

  public static int candidate_recommended = 2131099762;

  public static int circle_blue = 2131099773;

  public static int circle_blue2 = 2131099774;

  public static int circle_green = 2131099775;

  public static int circle_green2 = 2131099776;

  public static int circle_orange = 2131099777;

  public static int circle_orange2 = 2131099778;

  public static int circle_pink = 2131099779;

  public static int circle_red = 2131099780;

  public static int circle_red2 = 2131099781;

  public static int colorAccent = 2131099782;

  public static int colorPrimary = 2131099783;

  public static int colorPrimaryDark = 2131099784;

  public static int exit_cancel_color = 2131099927;

  public static int happy_father = 2131099940;

  public static int keyboardColor1 = 2131099971;

  /**
   * By name, keyboardColor10 sorts after keyboardColor1 and before keyboardColor2. Its value,
   * 2131099972, therefore sits between theirs rather than after keyboardColor9.
   */
  public static int keyboardColor10 = 2131099972;

  public static int keyboardColor2 = 2131099973;

  public static int keyboardColor3 = 2131099974;

  public static int keyboardColor4 = 2131099975;

  public static int keyboardColor5 = 2131099976;

  public static int keyboardColor6 = 2131099977;

  public static int keyboardColor7 = 2131099978;

  public static int keyboardColor8 = 2131099979;

  public static int keyboardColor9 = 2131099980;

  public static int subsc_active_color = 2131100732;

  public static int subsc_passive_color = 2131100733;

  public static int text_secondary = 2131100746;

  public static int tut_main_color = 2131100766;

  public static int white = 2131100774;
}
