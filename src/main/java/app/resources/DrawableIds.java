/*
 * Holds one int identifier per drawable name and nothing else: there are no methods, only static
 * fields that any code reads and passes on wherever a drawable identifier is expected. All fields
 * are assigned together in the class's static initializer, so the first read of any field
 * initializes the whole table. After that, the values are state shared by every reader in the
 * process. Values climb strictly as the names sort, in runs of consecutive numbers broken by gaps,
 * so a field can only be found by its name.
 */
package app.resources;

/**
 * Integer identifiers for drawable resources, one field per resource name. The fields are plain
 * static ints, neither final nor typed by kind, so the compiler cannot tell a drawable identifier
 * from an animation identifier in Anim, and passing the wrong one compiles. Since they are not
 * final, they are not compile-time constants and cannot be switch case labels. Any assignment is
 * seen by every later reader.
 */
public final class DrawableIds {
  /**
   * Values rise in name order and lie above every value in Anim. This first one, 2131230775,
   * exceeds the first Anim value, 2130771968, by 458807, so the two tables share no numbers.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230775;

  /**
   * From the field above through abc_vector_test, the abc_ values step by exactly 1, from
   * 2131230775 to 2131230853. Since 2131230853 - 2131230775 = 78, the run holds 79 fields with no
   * missing number.
   */
  public static int abc_action_bar_item_background_material = 2131230776;

  public static int abc_btn_borderless_material = 2131230777;

  public static int abc_btn_check_material = 2131230778;

  /**
   * The _anim suffix does not make this an animation identifier: 2131230779 is a drawable value.
   * It sorts between abc_btn_check_material (2131230778) and abc_btn_check_to_on_mtrl_000
   * (2131230780), because a name sorts after its own prefix and 'm' precedes 't'.
   */
  public static int abc_btn_check_material_anim = 2131230779;

  /**
   * The 000 and 015 suffixes are part of the name, not an index: these two identifiers differ by
   * 1, not by 15.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230780;

  public static int abc_btn_check_to_on_mtrl_015 = 2131230781;

  public static int abc_btn_colored_material = 2131230782;

  public static int abc_btn_default_mtrl_shape = 2131230783;

  public static int abc_btn_radio_material = 2131230784;

  /**
   * Same pattern as the check pair: abc_btn_radio_material_anim is 2131230785, one above
   * abc_btn_radio_material.
   */
  public static int abc_btn_radio_material_anim = 2131230785;

  public static int abc_btn_radio_to_on_mtrl_000 = 2131230786;

  public static int abc_btn_radio_to_on_mtrl_015 = 2131230787;

  /**
   * Likewise 00001 and 00012 differ by 1 in value (2131230788, 2131230789), not by 11.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230788;

  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230789;

  public static int abc_cab_background_internal_bg = 2131230790;

  public static int abc_cab_background_top_material = 2131230791;

  public static int abc_cab_background_top_mtrl_alpha = 2131230792;

  public static int abc_control_background_material = 2131230793;

  public static int abc_dialog_material_background = 2131230794;

  public static int abc_edit_text_material = 2131230795;

  public static int abc_ic_ab_back_material = 2131230796;

  public static int abc_ic_arrow_drop_right_black_24dp = 2131230797;

  public static int abc_ic_clear_material = 2131230798;

  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230799;

  public static int abc_ic_go_search_api_material = 2131230800;

  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230801;

  public static int abc_ic_menu_cut_mtrl_alpha = 2131230802;

  public static int abc_ic_menu_overflow_material = 2131230803;

  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230804;

  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230805;

  public static int abc_ic_menu_share_mtrl_alpha = 2131230806;

  public static int abc_ic_search_api_material = 2131230807;

  public static int abc_ic_voice_search_api_material = 2131230808;

  public static int abc_item_background_holo_dark = 2131230809;

  public static int abc_item_background_holo_light = 2131230810;

  public static int abc_list_divider_material = 2131230811;

  public static int abc_list_divider_mtrl_alpha = 2131230812;

  public static int abc_list_focused_holo = 2131230813;

  public static int abc_list_longpressed_holo = 2131230814;

  public static int abc_list_pressed_holo_dark = 2131230815;

  public static int abc_list_pressed_holo_light = 2131230816;

  public static int abc_list_selector_background_transition_holo_dark = 2131230817;

  public static int abc_list_selector_background_transition_holo_light = 2131230818;

  public static int abc_list_selector_disabled_holo_dark = 2131230819;

  public static int abc_list_selector_disabled_holo_light = 2131230820;

  public static int abc_list_selector_holo_dark = 2131230821;

  public static int abc_list_selector_holo_light = 2131230822;

  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230823;

  public static int abc_popup_background_mtrl_mult = 2131230824;

  public static int abc_ratingbar_indicator_material = 2131230825;

  public static int abc_ratingbar_material = 2131230826;

  public static int abc_ratingbar_small_material = 2131230827;

  public static int abc_scrubber_control_off_mtrl_alpha = 2131230828;

  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230829;

  /**
   * The 000 and 005 suffixes are again part of the name, so these two scrubber identifiers,
   * 2131230829 and 2131230830, are 1 apart rather than 5.
   */
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230830;

  public static int abc_scrubber_primary_mtrl_alpha = 2131230831;

  public static int abc_scrubber_track_mtrl_alpha = 2131230832;

  public static int abc_seekbar_thumb_material = 2131230833;

  public static int abc_seekbar_tick_mark_material = 2131230834;

  public static int abc_seekbar_track_material = 2131230835;

  public static int abc_spinner_mtrl_am_alpha = 2131230836;

  public static int abc_spinner_textfield_background_material = 2131230837;

  public static int abc_star_black_48dp = 2131230838;

  public static int abc_star_half_black_48dp = 2131230839;

  public static int abc_switch_thumb_material = 2131230840;

  public static int abc_switch_track_mtrl_alpha = 2131230841;

  public static int abc_tab_indicator_material = 2131230842;

  public static int abc_tab_indicator_mtrl_alpha = 2131230843;

  public static int abc_text_cursor_material = 2131230844;

  public static int abc_text_select_handle_left_mtrl = 2131230845;

  public static int abc_text_select_handle_middle_mtrl = 2131230846;

  public static int abc_text_select_handle_right_mtrl = 2131230847;

  public static int abc_textfield_activated_mtrl_alpha = 2131230848;

  public static int abc_textfield_default_mtrl_alpha = 2131230849;

  public static int abc_textfield_search_activated_mtrl_alpha = 2131230850;

  public static int abc_textfield_search_default_mtrl_alpha = 2131230851;

  public static int abc_textfield_search_material = 2131230852;

  public static int abc_vector_test = 2131230853;

  /**
   * Large gap: 2131230853 to 2131230916 is a step of 63, so neighbouring identifiers are not
   * contiguous and none may be computed from another.
   */
  public static int admob_close_button_black_circle_white_cross = 2131230916;

  /**
   * The next field is 2131230919, so no field in this table holds 2131230918. Stepping from one
   * identifier to the next by 1 can land on a number with no name here.
   */
  public static int admob_close_button_white_circle_black_cross = 2131230917;

  /**
   * The trailing 3 belongs to the name; the table has no field spelled the same without it.
   */
  public static int admost_btn_agreed_consent3 = 2131230919;

  public static int admost_btn_bg = 2131230920;

  public static int admost_btn_download_bottom = 2131230921;

  /**
   * 2131230922 is skipped between the field above (2131230921) and this one (2131230923).
   */
  public static int admost_consent_bg = 2131230923;

  public static int admost_consent_checked = 2131230924;

  public static int admost_consent_unchecked = 2131230925;

  public static int admost_ic_choise = 2131230926;

  public static int admost_img_bottom = 2131230927;

  public static int admost_img_flower = 2131230928;

  /**
   * avd_hide_password and m3_avd_hide_password (2131232461) hold separate identifiers; the shared
   * suffix makes neither stand for the other.
   */
  public static int avd_hide_password = 2131230982;

  /**
   * The two avd_ fields are 2131230982 and 2131230983, and the run before them ended at
   * 2131230928, a gap of 54.
   */
  public static int avd_show_password = 2131230983;

  /**
   * Another gap: from 2131230983 to 2131230999 is a step of 16.
   */
  public static int btn_checkbox_checked_mtrl = 2131230999;

  /**
   * This is a drawable identifier. The btn_checkbox animations in Anim use a different range and
   * cannot stand in for it.
   */
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231000;

  public static int btn_checkbox_unchecked_mtrl = 2131231001;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231002;

  /**
   * btn_native_bg separates the btn_checkbox and btn_radio runs. 2131231002 to 2131231012 is a
   * step of 10 and 2131231012 to 2131231016 a step of 4, so those runs are not adjacent numbers.
   */
  public static int btn_native_bg = 2131231012;

  public static int btn_radio_off_mtrl = 2131231016;

  public static int btn_radio_off_to_on_mtrl_animation = 2131231017;

  public static int btn_radio_on_mtrl = 2131231018;

  public static int btn_radio_on_to_off_mtrl_animation = 2131231019;

  /**
   * button_ sorts after every btn_ name because the second letter 'u' follows 't', which is why
   * these values come after the btn_radio run.
   */
  public static int button_rect_normal = 2131231025;

  public static int byelab_ad_border = 2131231026;

  /**
   * From this field to core_update_dialog_bg (2131231118) the values run unbroken. Since
   * 2131231118 - 2131231097 = 21, that is 22 fields: this one, the eighteen entries that follow it
   * and the three core_ entries.
   */
  public static int common_full_open_on_phone = 2131231097;

  /**
   * The common_google_signin_btn entries run consecutively from 2131231098 to 2131231115, eighteen
   * values with no gaps.
   */
  public static int common_google_signin_btn_icon_dark = 2131231098;

  public static int common_google_signin_btn_icon_dark_focused = 2131231099;

  public static int common_google_signin_btn_icon_dark_normal = 2131231100;

  public static int common_google_signin_btn_icon_dark_normal_background = 2131231101;

  public static int common_google_signin_btn_icon_disabled = 2131231102;

  public static int common_google_signin_btn_icon_light = 2131231103;

  public static int common_google_signin_btn_icon_light_focused = 2131231104;

  public static int common_google_signin_btn_icon_light_normal = 2131231105;

  public static int common_google_signin_btn_icon_light_normal_background = 2131231106;

  public static int common_google_signin_btn_text_dark = 2131231107;

  public static int common_google_signin_btn_text_dark_focused = 2131231108;

  public static int common_google_signin_btn_text_dark_normal = 2131231109;

  public static int common_google_signin_btn_text_dark_normal_background = 2131231110;

  public static int common_google_signin_btn_text_disabled = 2131231111;

  public static int common_google_signin_btn_text_light = 2131231112;

  public static int common_google_signin_btn_text_light_focused = 2131231113;

  public static int common_google_signin_btn_text_light_normal = 2131231114;

  public static int common_google_signin_btn_text_light_normal_background = 2131231115;

  public static int core_default_exit_large = 2131231116;

  public static int core_default_exit_small = 2131231117;

  public static int core_update_dialog_bg = 2131231118;

  /**
   * After 2131231118 the next value is 2131231174, 56 higher. default_static_bg and the five
   * design_ fields then run from 2131231174 to 2131231179 with no gap.
   */
  public static int default_static_bg = 2131231174;

  public static int design_fab_background = 2131231175;

  public static int design_ic_visibility = 2131231176;

  public static int design_ic_visibility_off = 2131231177;

  public static int design_password_eye = 2131231178;

  public static int design_snackbar_background = 2131231179;

  /**
   * dot_background (2131231187), spring_dot_background (2131232774) and worm_dot_background
   * (2131232944) share an ending but are three separate identifiers.
   */
  public static int dot_background = 2131231187;

  /**
   * empty and filled are bare names with no prefix, but each is its own identifier: 2131232059 and
   * 2131232141, 82 apart. The jump from dot_background's 2131231187 to 2131232059 is 872.
   */
  public static int empty = 2131232059;

  public static int filled = 2131232141;

  /**
   * filled ends at 2131232141, and this pair resumes 78 higher at 2131232219 and 2131232220.
   */
  public static int googleg_disabled_color_18 = 2131232219;

  public static int googleg_standard_color_18 = 2131232220;

  public static int ic_android_black = 2131232253;

  public static int ic_arrow_back_black_24 = 2131232254;

  /**
   * The six ic_call_ fields run from 2131232259 to 2131232264. Each _low variant sits exactly one
   * above its base name, because the base name is a prefix of the _low name and so sorts first.
   */
  public static int ic_call_answer = 2131232259;

  public static int ic_call_answer_low = 2131232260;

  public static int ic_call_answer_video = 2131232261;

  public static int ic_call_answer_video_low = 2131232262;

  public static int ic_call_decline = 2131232263;

  public static int ic_call_decline_low = 2131232264;

  /**
   * 2131232265 has no field: the values go from 2131232264 straight to 2131232266.
   */
  public static int ic_clear_black_24 = 2131232266;

  /**
   * Likewise 2131232267 is skipped; this field is 2131232268 and the next one follows at
   * 2131232269.
   */
  public static int ic_clock_black_24dp = 2131232268;

  public static int ic_close_loading_page_goldlab = 2131232269;

  public static int ic_google_play = 2131232292;

  public static int ic_keyboard_black_24dp = 2131232310;

  /**
   * The ic_m3_chip_* and ic_mtrl_chip_* icons with matching suffixes hold different values. For
   * example, ic_m3_chip_checked_circle is 2131232327 and ic_mtrl_chip_checked_circle is
   * 2131232332.
   */
  public static int ic_m3_chip_check = 2131232326;

  public static int ic_m3_chip_checked_circle = 2131232327;

  public static int ic_m3_chip_close = 2131232328;

  /**
   * No field holds 2131232329: the ic_m3_chip_ run stops at 2131232328 and the ic_mtrl_ icons
   * start at 2131232330.
   */
  public static int ic_mtrl_checked_circle = 2131232330;

  public static int ic_mtrl_chip_checked_black = 2131232331;

  public static int ic_mtrl_chip_checked_circle = 2131232332;

  public static int ic_mtrl_chip_close_circle = 2131232333;

  public static int ic_search_black_24 = 2131232344;

  public static int indeterminate_static = 2131232383;

  /**
   * This field starts a run of eleven values, 2131232461 to 2131232471, ending at
   * m3_tabs_transparent_background. indeterminate_static before it is 2131232383, 78 lower.
   */
  public static int m3_avd_hide_password = 2131232461;

  public static int m3_avd_show_password = 2131232462;

  /**
   * m3_bottom_sheet_drag_handle (2131232463) and mtrl_bottomsheet_drag_handle (2131232638) differ
   * in spelling as well as prefix, and their values are 175 apart.
   */
  public static int m3_bottom_sheet_drag_handle = 2131232463;

  public static int m3_password_eye = 2131232464;

  /**
   * m3_popupmenu_background_overlay (2131232465) and mtrl_popupmenu_background_overlay
   * (2131232661) are distinct, so choosing one over the other picks a different resource.
   */
  public static int m3_popupmenu_background_overlay = 2131232465;

  public static int m3_radiobutton_ripple = 2131232466;

  public static int m3_selection_control_ripple = 2131232467;

  public static int m3_tabs_background = 2131232468;

  public static int m3_tabs_line_indicator = 2131232469;

  public static int m3_tabs_rounded_line_indicator = 2131232470;

  public static int m3_tabs_transparent_background = 2131232471;

  /**
   * 2131232472 has no field. The ten material_ fields then run from 2131232473 to 2131232482.
   */
  public static int material_cursor_drawable = 2131232473;

  public static int material_ic_calendar_black_24dp = 2131232474;

  public static int material_ic_clear_black_24dp = 2131232475;

  public static int material_ic_edit_black_24dp = 2131232476;

  public static int material_ic_keyboard_arrow_left_black_24dp = 2131232477;

  public static int material_ic_keyboard_arrow_next_black_24dp = 2131232478;

  public static int material_ic_keyboard_arrow_previous_black_24dp = 2131232479;

  public static int material_ic_keyboard_arrow_right_black_24dp = 2131232480;

  public static int material_ic_menu_arrow_down_black_24dp = 2131232481;

  public static int material_ic_menu_arrow_up_black_24dp = 2131232482;

  /**
   * met_ic_clear sorts after the material_ names and before the mtrl_ names, matching the name
   * order the values follow. A gap of 155 precedes it (2131232482 to 2131232637).
   */
  public static int met_ic_clear = 2131232637;

  /**
   * From met_ic_clear above down to navigation_empty_icon (2131232675) the values never skip.
   * Since 2131232675 - 2131232637 = 38, that is 39 fields.
   */
  public static int mtrl_bottomsheet_drag_handle = 2131232638;

  public static int mtrl_checkbox_button = 2131232639;

  /**
   * Word order matters: checked_unchecked is 2131232640 and unchecked_checked below is 2131232648,
   * 8 apart, so swapping the words selects a different drawable.
   */
  public static int mtrl_checkbox_button_checked_unchecked = 2131232640;

  public static int mtrl_checkbox_button_icon = 2131232641;

  /**
   * The six icon transition names occupy 2131232642 to 2131232647, grouped by their first state
   * word: checked, then indeterminate, then unchecked.
   */
  public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131232642;

  public static int mtrl_checkbox_button_icon_checked_unchecked = 2131232643;

  public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131232644;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232645;

  public static int mtrl_checkbox_button_icon_unchecked_checked = 2131232646;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232647;

  public static int mtrl_checkbox_button_unchecked_checked = 2131232648;

  public static int mtrl_dialog_background = 2131232649;

  public static int mtrl_dropdown_arrow = 2131232650;

  public static int mtrl_ic_arrow_drop_down = 2131232651;

  public static int mtrl_ic_arrow_drop_up = 2131232652;

  public static int mtrl_ic_cancel = 2131232653;

  public static int mtrl_ic_check_mark = 2131232654;

  public static int mtrl_ic_checkbox_checked = 2131232655;

  public static int mtrl_ic_checkbox_unchecked = 2131232656;

  public static int mtrl_ic_error = 2131232657;

  public static int mtrl_ic_indeterminate = 2131232658;

  public static int mtrl_navigation_bar_item_background = 2131232659;

  public static int mtrl_popupmenu_background = 2131232660;

  public static int mtrl_popupmenu_background_overlay = 2131232661;

  /**
   * The mtrl_switch_thumb states run from 2131232662 to 2131232671, ten consecutive values.
   * pressed_checked and checked_pressed are different names with different values (2131232667 and
   * 2131232664).
   */
  public static int mtrl_switch_thumb = 2131232662;

  public static int mtrl_switch_thumb_checked = 2131232663;

  public static int mtrl_switch_thumb_checked_pressed = 2131232664;

  public static int mtrl_switch_thumb_checked_unchecked = 2131232665;

  public static int mtrl_switch_thumb_pressed = 2131232666;

  public static int mtrl_switch_thumb_pressed_checked = 2131232667;

  public static int mtrl_switch_thumb_pressed_unchecked = 2131232668;

  public static int mtrl_switch_thumb_unchecked = 2131232669;

  public static int mtrl_switch_thumb_unchecked_checked = 2131232670;

  public static int mtrl_switch_thumb_unchecked_pressed = 2131232671;

  public static int mtrl_switch_track = 2131232672;

  public static int mtrl_switch_track_decoration = 2131232673;

  public static int mtrl_tabs_default_indicator = 2131232674;

  public static int navigation_empty_icon = 2131232675;

  /**
   * After navigation_empty_icon (2131232675), the five numbers 2131232676 to 2131232680 have no
   * field. The twelve notification_ fields then run from 2131232681 to 2131232692.
   */
  public static int notification_action_background = 2131232681;

  public static int notification_bg = 2131232682;

  public static int notification_bg_low = 2131232683;

  public static int notification_bg_low_normal = 2131232684;

  public static int notification_bg_low_pressed = 2131232685;

  public static int notification_bg_normal = 2131232686;

  public static int notification_bg_normal_pressed = 2131232687;

  public static int notification_icon_background = 2131232688;

  public static int notification_oversize_large_icon_bg = 2131232689;

  public static int notification_template_icon_bg = 2131232690;

  public static int notification_template_icon_low_bg = 2131232691;

  public static int notification_tile_bg = 2131232692;

  /**
   * 2131232693 is skipped between notification_tile_bg and this field.
   */
  public static int notify_panel_notification_icon_bg = 2131232694;

  public static int onboarding_back_button = 2131232697;

  /**
   * The three powerspinner_ fields are the consecutive values 2131232703 to 2131232705.
   */
  public static int powerspinner_arrow = 2131232703;

  public static int powerspinner_arrow_vector = 2131232704;

  public static int powerspinner_scrollbar = 2131232705;

  public static int spring_dot_background = 2131232774;

  public static int spring_dot_stroke_background = 2131232775;

  public static int test_level_drawable = 2131232807;

  public static int tooltip_frame_dark = 2131232848;

  public static int tooltip_frame_light = 2131232849;

  public static int worm_dot_background = 2131232944;

  /**
   * worm_dot_stroke_background (2131232945) and spring_dot_stroke_background (2131232775) are 170
   * apart, and neither stands in for the other.
   */
  public static int worm_dot_stroke_background = 2131232945;

  /**
   * 2131232946 has no field. From here to the end the values run without a break, 2131232947 to
   * 2131232979: 32 steps and 33 fields. The fifteen z_ names come first because '_' sorts before
   * 'u' in character order.
   */
  public static int z_apps_bg = 2131232947;

  public static int z_apps_bottom_bg = 2131232948;

  public static int z_back_arrow = 2131232949;

  public static int z_bg_exit_1 = 2131232950;

  public static int z_btn_colored = 2131232951;

  public static int z_btn_line = 2131232952;

  public static int z_btn_see_more = 2131232953;

  public static int z_ic_store = 2131232954;

  /**
   * The trailing 2 belongs to the name; this table has no z_icon_our_apps field.
   */
  public static int z_icon_our_apps2 = 2131232955;

  public static int z_icon_warning = 2131232956;

  public static int z_our_apps_ad_bg = 2131232957;

  public static int z_tab_selected = 2131232958;

  /**
   * tab_selector sorts between tab_selected and tab_unselected because 'e' precedes 'o', which
   * gives it 2131232959, between 2131232958 and 2131232960.
   */
  public static int z_tab_selector = 2131232959;

  public static int z_tab_unselected = 2131232960;

  public static int z_tabs_bg = 2131232961;

  public static int zugar_ad_btn = 2131232962;

  public static int zugar_ad_logo_1 = 2131232963;

  public static int zugar_bg_consent = 2131232964;

  public static int zugar_bg_rate_1 = 2131232965;

  public static int zugar_bg_thank_2 = 2131232966;

  public static int zugar_bg_thank_rate = 2131232967;

  public static int zugar_btn_accept_const = 2131232968;

  public static int zugar_btn_cancel_exit = 2131232969;

  public static int zugar_btn_exit_2 = 2131232970;

  public static int zugar_chevron_continue = 2131232971;

  /**
   * zugar_ic_i_1 and zugar_ic_i_2 are consecutive values, 2131232972 and 2131232973. The digit
   * suffix happens to match that order but is not an offset to add.
   */
  public static int zugar_ic_i_1 = 2131232972;

  public static int zugar_ic_i_2 = 2131232973;

  public static int zugar_ic_right_tuts = 2131232974;

  /**
   * The star pair is consecutive as well, at 2131232975 and 2131232976.
   */
  public static int zugar_ic_star_1 = 2131232975;

  public static int zugar_ic_star_2 = 2131232976;

  public static int zugar_img_ad = 2131232977;

  public static int zugar_img_top_cons_1 = 2131232978;

  /**
   * This is the highest value here. The table spans 2131230775 to 2131232979, a range of 2204, yet
   * holds far fewer fields, so most numbers in between have no field.
   */
  public static int zugar_tutorial_progress = 2131232979;
}
