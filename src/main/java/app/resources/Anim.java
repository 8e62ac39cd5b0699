/*
 * Maps animation, transition and interpolator names to int identifiers, one public static field
 * per name. The fields are declared in alphabetical order of name, and their values rise in that
 * same order, mostly in steps of one. The class declares no methods and shares no state beyond
 * these fields, so callers read a field to get the number for a name.
 */
package app.resources;

public final class Anim {
  /**
   * These fields are not final, so any code can reassign them. For that reason they are not
   * compile-time constants: other classes read the current value at run time instead of copying it
   * in, and the fields cannot serve as switch case labels. The ascending run starts here at
   * 2130771968.
   */
  public static int abc_fade_in = 2130771968;

  public static int abc_fade_out = 2130771969;

  public static int abc_grow_fade_in_from_bottom = 2130771970;

  public static int abc_popup_enter = 2130771971;

  public static int abc_popup_exit = 2130771972;

  public static int abc_shrink_fade_out_from_bottom = 2130771973;

  public static int abc_slide_in_bottom = 2130771974;

  public static int abc_slide_in_top = 2130771975;

  public static int abc_slide_out_bottom = 2130771976;

  public static int abc_slide_out_top = 2130771977;

  public static int abc_tooltip_enter = 2130771978;

  public static int abc_tooltip_exit = 2130771979;

  /**
   * The numbering jumps here: the previous value 2130771979 plus 1 would be 2130771980, yet this
   * field holds 2130771986, 7 past it. The similar btn_checkbox names in DrawableIds carry different
   * numbers.
   */
  public static int btn_checkbox_to_checked_box_inner_merged_animation = 2130771986;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 2130771987;

  public static int btn_checkbox_to_checked_icon_null_animation = 2130771988;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771989;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771990;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 2130771991;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 2130771992;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 2130771993;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771994;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 2130771995;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 2130771996;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771997;

  public static int byelab_consent_slide_down = 2130771998;

  public static int byelab_consent_slide_up = 2130771999;

  public static int design_bottom_sheet_slide_in = 2130772000;

  public static int design_bottom_sheet_slide_out = 2130772001;

  public static int design_snackbar_in = 2130772002;

  public static int design_snackbar_out = 2130772003;

  /**
   * Two numbers are skipped here: 2130772003 plus 1 would be 2130772004, but this field holds
   * 2130772006.
   */
  public static int fragment_fast_out_extra_slow_in = 2130772006;

  public static int intro_anim_1 = 2130772007;

  public static int linear_indeterminate_line1_head_interpolator = 2130772008;

  public static int linear_indeterminate_line1_tail_interpolator = 2130772009;

  public static int linear_indeterminate_line2_head_interpolator = 2130772010;

  public static int linear_indeterminate_line2_tail_interpolator = 2130772011;

  public static int m3_bottom_sheet_slide_in = 2130772012;

  public static int m3_bottom_sheet_slide_out = 2130772013;

  public static int m3_motion_fade_enter = 2130772014;

  public static int m3_motion_fade_exit = 2130772015;

  public static int m3_side_sheet_enter_from_left = 2130772016;

  public static int m3_side_sheet_enter_from_right = 2130772017;

  public static int m3_side_sheet_exit_to_left = 2130772018;

  public static int m3_side_sheet_exit_to_right = 2130772019;

  /**
   * After 2130772019 the sequence resumes at 2130772022, so no field in this class holds
   * 2130772020 or 2130772021.
   */
  public static int mtrl_bottom_sheet_slide_in = 2130772022;

  public static int mtrl_bottom_sheet_slide_out = 2130772023;

  public static int mtrl_card_lowers_interpolator = 2130772024;

  public static int nav_default_enter_anim = 2130772025;

  public static int nav_default_exit_anim = 2130772026;

  public static int nav_default_pop_enter_anim = 2130772027;

  public static int nav_default_pop_exit_anim = 2130772028;

  public static int powerspinner_dispose_center = 2130772029;

  public static int powerspinner_elastic_down = 2130772030;

  public static int powerspinner_elastic_up = 2130772031;

  public static int powerspinner_fade_in = 2130772032;

  public static int powerspinner_fade_out = 2130772033;

  public static int powerspinner_show_down_center = 2130772034;

  public static int powerspinner_show_up_center = 2130772035;

  /**
   * Two values are passed over again: powerspinner_show_up_center holds 2130772035 and rotation
   * takes 2130772038.
   */
  public static int rotation = 2130772038;

  public static int scale_down = 2130772039;

  public static int scale_up = 2130772040;

  /**
   * This is the widest gap in the class: scale_up holds 2130772040 and tutor_fade_in holds
   * 2130772050, ten apart, so no field here holds any of the nine numbers in between.
   */
  public static int tutor_fade_in = 2130772050;

  public static int utils_fade_in = 2130772051;

  public static int utils_fade_out = 2130772052;

  public static int utils_nav_anim_in = 2130772053;

  public static int utils_nav_anim_out = 2130772054;

  public static int utils_rv_animation = 2130772055;

  public static int utils_rv_layout_animation = 2130772056;

  public static int utils_slide_down = 2130772057;

  public static int utils_slide_up = 2130772058;

  /**
   * This is the last gap, from 2130772058 to 2130772061. The field after this one, zugar_slide_up
   * at 2130772062, holds the largest value in the class.
   */
  public static int zugar_slide_down = 2130772061;

  public static int zugar_slide_up = 2130772062;
}
