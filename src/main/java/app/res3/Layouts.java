/*
 * Holds int identifiers for layouts. All thirty-four names begin with fk_, and values rise by one
 * in their lexicographic order, from 2131558551 to 2131558584. The fields are mutable public
 * statics, so reassigning one affects every reader, and none can be a switch case label.
 */
package app.res3;

public final class Layouts {
  public static int fk_activity_keyboard_setting = 2131558551;

  public static int fk_activity_main = 2131558552;

  public static int fk_activity_photo = 2131558553;

  public static int fk_activity_theme = 2131558554;

  public static int fk_color_item_2 = 2131558555;

  public static int fk_default_keyboard = 2131558556;

  public static int fk_emoji_listview_layout = 2131558557;

  public static int fk_emojicon_grid = 2131558558;

  public static int fk_emojicon_item = 2131558559;

  public static int fk_emojicons = 2131558560;

  /**
   * The trailing 2 is part of the name. No field named fk_key_button_item exists here.
   */
  public static int fk_key_button_item2 = 2131558561;

  public static int fk_key_preview_layout = 2131558562;

  public static int fk_keyboard_dialog = 2131558563;

  public static int fk_keyboard_popup_layout = 2131558564;

  /**
   * The six circle entries have consecutive values, 2131558565 to 2131558570, in the order of
   * their digits.
   */
  public static int fk_keyboard_theme_circle_1 = 2131558565;

  public static int fk_keyboard_theme_circle_2 = 2131558566;

  public static int fk_keyboard_theme_circle_3 = 2131558567;

  public static int fk_keyboard_theme_circle_4 = 2131558568;

  public static int fk_keyboard_theme_circle_5 = 2131558569;

  public static int fk_keyboard_theme_circle_6 = 2131558570;

  public static int fk_keyboard_theme_square_key_1 = 2131558571;

  public static int fk_keyboard_theme_square_key_3 = 2131558572;

  public static int fk_keyboard_theme_square_key_4 = 2131558573;

  public static int fk_keyboard_theme_square_key_5 = 2131558574;

  public static int fk_keyboard_theme_square_key_6 = 2131558575;

  public static int fk_keyboard_theme_transparent_border_1 = 2131558576;

  public static int fk_keyboard_theme_transparent_border_2 = 2131558577;

  public static int fk_keyboard_theme_transparent_border_3 = 2131558578;

  public static int fk_keyboard_theme_transparent_border_4 = 2131558579;

  /**
   * fk_main_content follows all fk_keyboard_ names because m sorts after k, so it continues the
   * sequence at 2131558580.
   */
  public static int fk_main_content = 2131558580;

  public static int fk_setting_menu_item = 2131558581;

  public static int fk_sound_item = 2131558582;

  public static int fk_theme_item_2 = 2131558583;

  public static int fk_toolbar = 2131558584;
}
