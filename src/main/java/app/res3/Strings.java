/*
 * Holds int identifiers for text entries, one mutable public static field per name. Values rise
 * with the names' lexicographic order but are not contiguous, so no identifier can be computed
 * from another by adding an offset. Several names repeat ones in Colors or Ids with different
 * values, and the class prefix picks which value a caller receives. Since the fields are not
 * final, they cannot be switch case labels.
 */
package app.res3;

public final class Strings {
  public static int ad_settings = 2132017257;

  public static int all_features_access = 2132017264;

  public static int alone = 2132017265;

  public static int aplply_changes = 2132017268;

  public static int app_name = 2132017269;

  public static int apply = 2132017284;

  public static int applyed = 2132017285;

  /**
   * Colors.background is 2131099719, while this one is 2132017286. Each shared name resolves only
   * through its own class.
   */
  public static int background = 2132017286;

  public static int background_image = 2132017287;

  public static int background_store = 2132017288;

  public static int black = 2132017289;

  public static int blue = 2132017290;

  public static int circle = 2132017362;

  /**
   * Colors.circle_blue has the same name but the value 2131099773.
   */
  public static int circle_blue = 2132017363;

  public static int circle_border_gradient = 2132017364;

  public static int circle_green = 2132017365;

  public static int circle_orange = 2132017366;

  public static int circle_pink = 2132017367;

  public static int circle_red = 2132017368;

  public static int clear_theme = 2132017370;

  /**
   * Each name with a _value twin is exactly one below it, for example click 2132017371 and
   * click_value 2132017372. The same pattern holds for dog, funny, knock, littlero, pop, shooting,
   * taira, type and water.
   */
  public static int click = 2132017371;

  public static int click_value = 2132017372;

  public static int color = 2132017375;

  public static int couple = 2132017400;

  public static int dark_green = 2132017409;

  public static int default_keyboard = 2132017411;

  public static int diamond = 2132017417;

  public static int dog = 2132017418;

  public static int dog_value = 2132017419;

  public static int door_gradient = 2132017420;

  public static int drop = 2132017421;

  public static int enable_keyboard_first = 2132017492;

  public static int enable_keyboard_second = 2132017493;

  public static int enable_sound = 2132017496;

  public static int enable_sound_first = 2132017497;

  public static int enable_vibration = 2132017498;

  public static int enso = 2132017499;

  public static int error_input_method = 2132017502;

  public static int fire = 2132017568;

  public static int font = 2132017571;

  public static int funny = 2132017572;

  public static int funny_value = 2132017573;

  public static int girl_lying = 2132017576;

  /**
   * Colors.happy_father holds 2131099940 under this same name.
   */
  public static int happy_father = 2132017582;

  public static int heart_water = 2132017583;

  public static int hexagon = 2132017584;

  public static int hexagon_diamond = 2132017585;

  public static int hexagon_transparent = 2132017586;

  public static int image_description = 2132017601;

  public static int imagesFile = 2132017602;

  public static int intruxtion_enable_keyboard = 2132017609;

  public static int key_button = 2132017612;

  public static int key_color = 2132017613;

  public static int key_font = 2132017614;

  /**
   * Ids.keyboard has the same name but the value 2131362554.
   */
  public static int keyboard = 2132017615;

  public static int keyboard_color = 2132017616;

  public static int keyboard_photos = 2132017617;

  public static int keyboard_settings = 2132017618;

  public static int keyboard_themes = 2132017621;

  public static int knock = 2132017624;

  public static int knock_value = 2132017625;

  public static int label_go_key = 2132017626;

  public static int label_next_key = 2132017627;

  public static int label_send_key = 2132017628;

  public static int label_subtype_generic = 2132017629;

  public static int language = 2132017630;

  public static int language_selection_title = 2132017631;

  public static int leo_legaltech_limited = 2132017632;

  public static int light_green = 2132017645;

  public static int littlero = 2132017649;

  public static int littlero_value = 2132017650;

  public static int loading = 2132017651;

  /**
   * The sequence jumps here from loading at 2132017651 to 2132017865. Arithmetic across
   * identifiers would land on values that no field defines.
   */
  public static int neon_color_lights = 2132017865;

  public static int next = 2132017866;

  public static int no_ads = 2132017867;

  public static int notification = 2132017871;

  public static int nput_method = 2132017875;

  public static int orange = 2132017885;

  public static int parrot = 2132017887;

  public static int personalize_your_keyboard = 2132017893;

  public static int photo = 2132017894;

  public static int pick_photo = 2132017895;

  public static int pink = 2132017896;

  public static int pop = 2132017897;

  public static int pop_value = 2132017898;

  public static int purple = 2132017901;

  public static int rate = 2132017911;

  public static int red = 2132017921;

  public static int remove_keyboard_photo = 2132017923;

  public static int remove_photo = 2132017924;

  public static int restore_background = 2132017925;

  public static int restore_background_setting = 2132017926;

  public static int restore_color = 2132017927;

  public static int restore_key_button = 2132017928;

  public static int restore_key_color = 2132017929;

  public static int restore_key_font = 2132017930;

  public static int rotate = 2132017955;

  public static int select_language = 2132017967;

  public static int select_photo = 2132017968;

  public static int setting = 2132017970;

  public static int settings = 2132017971;

  public static int share = 2132017976;

  public static int shooting = 2132017977;

  public static int shooting_value = 2132017978;

  public static int show_error = 2132017979;

  public static int sky_blue = 2132017982;

  public static int slow_down = 2132017983;

  /**
   * Ids.sound shares this name, with the value 2131363143.
   */
  public static int sound = 2132017984;

  public static int square = 2132017988;

  public static int start = 2132017989;

  public static int store = 2132017996;

  /**
   * The store series sorts by name, not by number. store1 is 2132017997 and store10 is 2132017998,
   * store14 at 2132018002 is followed by store2 at 2132018003, and store9 ends the series at
   * 2132018010.
   */
  public static int store1 = 2132017997;

  public static int store10 = 2132017998;

  public static int store11 = 2132017999;

  public static int store12 = 2132018000;

  public static int store13 = 2132018001;

  public static int store14 = 2132018002;

  public static int store2 = 2132018003;

  public static int store3 = 2132018004;

  public static int store4 = 2132018005;

  public static int store5 = 2132018006;

  public static int store6 = 2132018007;

  public static int store7 = 2132018008;

  public static int store8 = 2132018009;

  public static int store9 = 2132018010;

  public static int taira = 2132018018;

  public static int taira_value = 2132018019;

  /**
   * Ids.test_keyboard has the same name but the value 2131363215.
   */
  public static int test_keyboard = 2132018024;

  public static int theme = 2132018027;

  public static int transparent = 2132018031;

  public static int transparent_neon_light = 2132018032;

  public static int triangle = 2132018033;

  /**
   * The tut_text_ entries (2132018157 to 2132018159) come before the tut_title_ entries
   * (2132018160 to 2132018162), because "text" sorts before "title".
   */
  public static int tut_text_1 = 2132018157;

  public static int tut_text_2 = 2132018158;

  public static int tut_text_3 = 2132018159;

  public static int tut_title_1 = 2132018160;

  public static int tut_title_2 = 2132018161;

  public static int tut_title_3 = 2132018162;

  public static int txt_continue = 2132018163;

  public static int type = 2132018164;

  public static int type_value = 2132018165;

  public static int unlimited_fonts = 2132018167;

  public static int unlock_themes = 2132018168;

  public static int water = 2132018209;

  public static int water_value = 2132018210;

  /**
   * Colors.white has the same name but the value 2131100774.
   */
  public static int white = 2132018212;

  public static int word_separators = 2132018213;

  /**
   * This is last in name order and holds the highest value here, 2132018256.
   */
  public static int yellow = 2132018256;
}
