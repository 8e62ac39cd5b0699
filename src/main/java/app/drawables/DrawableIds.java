/*
 * Maps 268 names to int drawable identifiers, one public static field each, with no methods, so
 * the values themselves are the whole contract. Callers read a field by name through the class;
 * because none of the fields is final, none is a compile-time constant, so the value is read from
 * this class at runtime rather than copied into the calling code, and no field can serve as a
 * switch case label. Any assignment to a field changes what every later reader in the same process
 * sees. Values rise strictly from the first field to the last, in step with the alphabetical order
 * of the names, so no two fields share a value and a lookup from value back to name matches at
 * most one field.
 */
package app.drawables;

/**
 * Drawable Resource IDs
 */
public final class DrawableIds {

	/**
	 * Lowest value in the class. The last field, wp_cursor, holds 2131232946, which is 2171 above
	 * this one, so the 268 fields name only part of the 2172 values in that span. Because the
	 * field is static but not final, an assignment here would affect every reader of it.
	 */
	public static int abc_ab_share_pack_mtrl_alpha = 2131230775;
	/**
	 * From here to abc_vector_test each name is the next one alphabetically and each value is
	 * exactly one more than the last: 2131230775, then 2131230776, and so on without a break.
	 */
	public static int abc_action_bar_item_background_material = 2131230776;
	public static int abc_btn_borderless_material = 2131230777;
	public static int abc_btn_check_material = 2131230778;
	public static int abc_btn_check_material_anim = 2131230779;
	/**
	 * The suffixes 000 and 015 sort as text, not as numbers. The values still rise by one, from
	 * 2131230780 to 2131230781, following that text order.
	 */
	public static int abc_btn_check_to_on_mtrl_000 = 2131230780;
	public static int abc_btn_check_to_on_mtrl_015 = 2131230781;
	public static int abc_btn_colored_material = 2131230782;
	public static int abc_btn_default_mtrl_shape = 2131230783;
	public static int abc_btn_radio_material = 2131230784;
	public static int abc_btn_radio_material_anim = 2131230785;
	public static int abc_btn_radio_to_on_mtrl_000 = 2131230786;
	public static int abc_btn_radio_to_on_mtrl_015 = 2131230787;
	/**
	 * The suffixes 00001 and 00012 again order the names as text. Their values, 2131230788 and
	 * 2131230789, differ by one whatever the digits in the names say.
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
	/**
	 * Closes the unbroken run that began at 2131230775. That run holds 79 fields with the values
	 * 2131230775 through 2131230853, and every value between those two ends belongs to exactly one
	 * field.
	 */
	public static int abc_vector_test = 2131230853;
	/**
	 * Jumps from 2131230853 to 2131230982, a step of 129. No field in this class holds any value
	 * in between, so a number in that range matches no name here.
	 */
	public static int avd_hide_password = 2131230982;
	public static int avd_show_password = 2131230983;
	public static int bg_bottom_notif_result_wp = 2131230984;
	/**
	 * Steps up by 9 from bg_bottom_notif_result_wp at 2131230984. The values 2131230985 through
	 * 2131230992 belong to no field of this class.
	 */
	public static int bg_toolbar_result_wp = 2131230993;
	public static int bg_toolbar_tab_result_wp = 2131230994;
	public static int btn_animals_result_wp = 2131230995;
	public static int btn_architecture_result_wp = 2131230996;
	public static int btn_backgrounds_result_wp = 2131230997;
	public static int btn_blue_result_wp = 2131230998;
	/**
	 * Sorts after btn_blue_result_wp because 'c' follows 'b'. Its value, 2131230999, is one above
	 * 2131230998, which keeps name order and value order together.
	 */
	public static int btn_checkbox_checked_mtrl = 2131230999;
	public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231000;
	public static int btn_checkbox_unchecked_mtrl = 2131231001;
	public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231002;
	public static int btn_communication_result_wp = 2131231003;
	public static int btn_education_result_wp = 2131231004;
	public static int btn_emotions_result_wp = 2131231005;
	public static int btn_fashion_result_wp = 2131231006;
	public static int btn_finance_result_wp = 2131231007;
	public static int btn_food_result_wp = 2131231008;
	public static int btn_health_result_wp = 2131231009;
	public static int btn_industry_result_wp = 2131231010;
	public static int btn_music_result_wp = 2131231011;
	/**
	 * "native" sorts before "nature" because 'i' precedes 'u', so this value, 2131231012, sits
	 * between btn_music_result_wp at 2131231011 and btn_nature_result_wp at 2131231013.
	 */
	public static int btn_native_bg = 2131231012;
	public static int btn_nature_result_wp = 2131231013;
	public static int btn_people_result_wp = 2131231014;
	public static int btn_places_result_wp = 2131231015;
	public static int btn_radio_off_mtrl = 2131231016;
	public static int btn_radio_off_to_on_mtrl_animation = 2131231017;
	public static int btn_radio_on_mtrl = 2131231018;
	public static int btn_radio_on_to_off_mtrl_animation = 2131231019;
	public static int btn_religion_result_wp = 2131231020;
	public static int btn_science_result_wp = 2131231021;
	public static int btn_sports_result_wp = 2131231022;
	public static int btn_traffic_result_wp = 2131231023;
	public static int btn_travel_result_wp = 2131231024;
	public static int button_rect_normal = 2131231025;
	public static int byelab_ad_border = 2131231026;
	/**
	 * Steps up by 71 from byelab_ad_border at 2131231026 to 2131231097, and a new unbroken run of
	 * consecutive values starts here.
	 */
	public static int common_full_open_on_phone = 2131231097;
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
	/**
	 * Continues the run directly from common_google_signin_btn_text_light_normal_background at
	 * 2131231115. A change in name prefix does not by itself open a gap in the values.
	 */
	public static int core_default_exit_large = 2131231116;
	public static int core_default_exit_small = 2131231117;
	public static int core_update_dialog_bg = 2131231118;
	/**
	 * Steps up by 56 from core_update_dialog_bg at 2131231118.
	 */
	public static int default_static_bg = 2131231174;
	public static int design_fab_background = 2131231175;
	public static int design_ic_visibility = 2131231176;
	public static int design_ic_visibility_off = 2131231177;
	public static int design_password_eye = 2131231178;
	public static int design_snackbar_background = 2131231179;
	/**
	 * Steps up by 8 from design_snackbar_background at 2131231179.
	 */
	public static int dot_background = 2131231187;
	/**
	 * The largest step in the class: 2131232219 minus dot_background's 2131231187 is 1032.
	 */
	public static int googleg_disabled_color_18 = 2131232219;
	public static int googleg_standard_color_18 = 2131232220;
	/**
	 * Steps up by 32 from googleg_standard_color_18 at 2131232220.
	 */
	public static int ic_add_fav_result_wp = 2131232252;
	public static int ic_android_black = 2131232253;
	public static int ic_arrow_back_black_24 = 2131232254;
	public static int ic_arrow_back_result_wp = 2131232255;
	/**
	 * Steps up by 4 from ic_arrow_back_result_wp at 2131232255.
	 */
	public static int ic_call_answer = 2131232259;
	public static int ic_call_answer_low = 2131232260;
	public static int ic_call_answer_video = 2131232261;
	public static int ic_call_answer_video_low = 2131232262;
	public static int ic_call_decline = 2131232263;
	public static int ic_call_decline_low = 2131232264;
	public static int ic_check_white_24dp = 2131232265;
	public static int ic_clear_black_24 = 2131232266;
	public static int ic_clear_white_24dp = 2131232267;
	public static int ic_clock_black_24dp = 2131232268;
	/**
	 * Steps up by 3 from ic_clock_black_24dp at 2131232268.
	 */
	public static int ic_download_result_wp = 2131232271;
	/**
	 * Steps up by 20 from ic_download_result_wp at 2131232271.
	 */
	public static int ic_error_outline_white_24dp = 2131232291;
	public static int ic_google_play = 2131232292;
	public static int ic_info_outline_white_24dp = 2131232293;
	/**
	 * Steps up by 17 from ic_info_outline_white_24dp at 2131232293.
	 */
	public static int ic_keyboard_black_24dp = 2131232310;
	/**
	 * Steps up by 16 from ic_keyboard_black_24dp at 2131232310.
	 */
	public static int ic_m3_chip_check = 2131232326;
	public static int ic_m3_chip_checked_circle = 2131232327;
	public static int ic_m3_chip_close = 2131232328;
	public static int ic_menu_result_wp = 2131232329;
	public static int ic_mtrl_checked_circle = 2131232330;
	public static int ic_mtrl_chip_checked_black = 2131232331;
	public static int ic_mtrl_chip_checked_circle = 2131232332;
	public static int ic_mtrl_chip_close_circle = 2131232333;
	/**
	 * Steps up by 5 from ic_mtrl_chip_close_circle at 2131232333.
	 */
	public static int ic_remove_fav_result_wp = 2131232338;
	/**
	 * Steps up by 6 from 2131232338.
	 */
	public static int ic_search_black_24 = 2131232344;
	public static int ic_search_result_wp = 2131232345;
	public static int ic_set_both_result_wp = 2131232346;
	public static int ic_set_lock_result_wp = 2131232347;
	public static int ic_set_wall_result_wp = 2131232348;
	public static int ic_share_result_wp = 2131232349;
	/**
	 * Steps up by 33 from ic_share_result_wp at 2131232349.
	 */
	public static int ind_popup_result = 2131232382;
	public static int indeterminate_static = 2131232383;
	/**
	 * Steps up by 3 from indeterminate_static at 2131232383.
	 */
	public static int indicator_tab_result_wp = 2131232386;
	/**
	 * Steps up by 74 from indicator_tab_result_wp at 2131232386.
	 */
	public static int line_popup_result_wp = 2131232460;
	public static int m3_avd_hide_password = 2131232461;
	public static int m3_avd_show_password = 2131232462;
	public static int m3_bottom_sheet_drag_handle = 2131232463;
	public static int m3_password_eye = 2131232464;
	public static int m3_popupmenu_background_overlay = 2131232465;
	public static int m3_radiobutton_ripple = 2131232466;
	public static int m3_selection_control_ripple = 2131232467;
	public static int m3_tabs_background = 2131232468;
	public static int m3_tabs_line_indicator = 2131232469;
	public static int m3_tabs_rounded_line_indicator = 2131232470;
	public static int m3_tabs_transparent_background = 2131232471;
	/**
	 * Steps up by 2 from m3_tabs_transparent_background at 2131232471.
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
	 * Steps up by 156 from material_ic_menu_arrow_up_black_24dp at 2131232482.
	 */
	public static int mtrl_bottomsheet_drag_handle = 2131232638;
	public static int mtrl_checkbox_button = 2131232639;
	public static int mtrl_checkbox_button_checked_unchecked = 2131232640;
	public static int mtrl_checkbox_button_icon = 2131232641;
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
	 * Steps up by 6 from navigation_empty_icon at 2131232675.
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
	 * Steps up by 2 from notification_tile_bg at 2131232692.
	 */
	public static int notify_panel_notification_icon_bg = 2131232694;
	/**
	 * Steps up by 3 from 2131232694.
	 */
	public static int onboarding_back_button = 2131232697;
	/**
	 * Steps up by 5 from onboarding_back_button at 2131232697.
	 */
	public static int popup_result_wp = 2131232702;
	/**
	 * Steps up by 72 from popup_result_wp at 2131232702.
	 */
	public static int spring_dot_background = 2131232774;
	public static int spring_dot_stroke_background = 2131232775;
	/**
	 * Steps up by 32 from spring_dot_stroke_background at 2131232775.
	 */
	public static int test_level_drawable = 2131232807;
	/**
	 * Steps up by 40 from test_level_drawable at 2131232807.
	 */
	public static int toast_frame = 2131232847;
	public static int tooltip_frame_dark = 2131232848;
	public static int tooltip_frame_light = 2131232849;
	/**
	 * Steps up by 95 from tooltip_frame_light at 2131232849.
	 */
	public static int worm_dot_background = 2131232944;
	public static int worm_dot_stroke_background = 2131232945;
	/**
	 * The highest value and also the last name alphabetically, so it ends both orderings. It is
	 * the top of the 2131230775 to 2131232946 span that the class covers.
	 */
	public static int wp_cursor = 2131232946;

}
