/*
 * Maps each layout name to an int id through one public static field per layout, so callers can
 * refer to a layout by number instead of by string. The values rise strictly in the alphabetical
 * order of the field names, and no value appears twice, so no two layouts share an id. The fields
 * are not final, so each read fetches the current value at run time rather than a constant copied
 * into the caller, and any assignment to a field changes what every later reader sees.
 */
package app.res2;

/** Layout resource ids. */
public final class LayoutIds {

    /**
     * This is the lowest id in the table. The next twenty-seven fields each follow it in steps of
     * one, ending at 2131558427 for abc_tooltip.
     */
    public static int abc_action_bar_title_item = 2131558400;

    public static int abc_action_bar_up_container = 2131558401;

    public static int abc_action_menu_item_layout = 2131558402;

    public static int abc_action_menu_layout = 2131558403;

    public static int abc_action_mode_bar = 2131558404;

    public static int abc_action_mode_close_item_material = 2131558405;

    public static int abc_activity_chooser_view = 2131558406;

    public static int abc_activity_chooser_view_list_item = 2131558407;

    public static int abc_alert_dialog_button_bar_material = 2131558408;

    public static int abc_alert_dialog_material = 2131558409;

    public static int abc_alert_dialog_title_material = 2131558410;

    public static int abc_cascading_menu_item_layout = 2131558411;

    public static int abc_dialog_title_material = 2131558412;

    public static int abc_expanded_menu_layout = 2131558413;

    public static int abc_list_menu_item_checkbox = 2131558414;

    public static int abc_list_menu_item_icon = 2131558415;

    public static int abc_list_menu_item_layout = 2131558416;

    public static int abc_list_menu_item_radio = 2131558417;

    public static int abc_popup_menu_header_item_layout = 2131558418;

    public static int abc_popup_menu_item_layout = 2131558419;

    public static int abc_screen_content_include = 2131558420;

    public static int abc_screen_simple = 2131558421;

    public static int abc_screen_simple_overlay_action_mode = 2131558422;

    public static int abc_screen_toolbar = 2131558423;

    public static int abc_search_dropdown_item_icons_2line = 2131558424;

    public static int abc_search_view = 2131558425;

    public static int abc_select_dialog_material = 2131558426;

    public static int abc_tooltip = 2131558427;

    /**
     * The run of consecutive ids breaks here, jumping from 2131558427 to 2131558437, a gap of ten.
     * No field in this class holds the values in between, so an id cannot be found by adding an
     * offset to a neighbor.
     */
    public static int activity_onboarding = 2131558437;

    public static int activity_opensource = 2131558438;

    /**
     * This is a larger gap, from 2131558438 up to 2131558483, which skips 44 values. The next
     * field then jumps again, from 2131558483 to 2131558489.
     */
    public static int byelab_after_ad_redirecting = 2131558483;

    public static int byelab_item_ad = 2131558489;

    public static int byelab_layout_native = 2131558490;

    /**
     * This id follows 2131558490 with a gap of 19. The run that starts here stays consecutive from
     * 2131558509 through 2131558527, nineteen fields in a row.
     */
    public static int custom_dialog = 2131558509;

    public static int debug_rc_item = 2131558510;

    public static int design_bottom_navigation_item = 2131558511;

    public static int design_bottom_sheet_dialog = 2131558512;

    public static int design_layout_snackbar = 2131558513;

    public static int design_layout_snackbar_include = 2131558514;

    public static int design_layout_tab_icon = 2131558515;

    public static int design_layout_tab_text = 2131558516;

    public static int design_menu_item_action_area = 2131558517;

    public static int design_navigation_item = 2131558518;

    public static int design_navigation_item_header = 2131558519;

    public static int design_navigation_item_separator = 2131558520;

    public static int design_navigation_item_subheader = 2131558521;

    public static int design_navigation_menu = 2131558522;

    public static int design_navigation_menu_item = 2131558523;

    public static int design_text_input_end_icon = 2131558524;

    public static int design_text_input_start_icon = 2131558525;

    public static int dialog_colorpicker_colorpickerview_skydoves = 2131558526;

    public static int dialog_custom_rc = 2131558527;

    /**
     * This id skips three values after 2131558527, so adjacent names do not imply adjacent ids.
     */
    public static int dialog_update = 2131558531;

    public static int dot_layout = 2131558532;

    public static int el_activity_crop = 2131558535;

    public static int el_activity_custom_edge = 2131558536;

    public static int el_activity_main = 2131558537;

    public static int el_item_border = 2131558538;

    public static int el_item_image = 2131558539;

    /**
     * This id follows the el_ group, which ends at 2131558539, after a gap of 46. Ordering by name
     * still holds across the gap, since "el_" sorts before "flag_".
     */
    public static int flag_bubble_colorpickerview_skydoves = 2131558585;

    public static int fragment_opensource = 2131558587;

    public static int ime_base_split_test_activity = 2131558602;

    public static int ime_secondary_split_test_activity = 2131558603;

    public static int layout_tab = 2131558609;

    public static int layout_tab_bottom = 2131558610;

    public static int layout_tab_left = 2131558611;

    public static int layout_tab_right = 2131558612;

    public static int layout_tab_segment = 2131558613;

    public static int layout_tab_top = 2131558614;

    public static int listheader_opensource = 2131558615;

    public static int listitem_minimal_opensource = 2131558616;

    public static int listitem_opensource = 2131558617;

    public static int listloader_opensource = 2131558618;

    /**
     * m3_alert_dialog is 2131558620 and mtrl_alert_dialog is 2131558705, 85 apart. Their names
     * look alike, but they are distinct ids, so choosing one or the other picks a different
     * layout.
     */
    public static int m3_alert_dialog = 2131558620;

    public static int m3_alert_dialog_actions = 2131558621;

    public static int m3_alert_dialog_title = 2131558622;

    public static int m3_auto_complete_simple_item = 2131558623;

    public static int m3_side_sheet_dialog = 2131558624;

    public static int material_chip_input_combo = 2131558626;

    public static int material_clock_display = 2131558627;

    public static int material_clock_display_divider = 2131558628;

    public static int material_clock_period_toggle = 2131558629;

    public static int material_clock_period_toggle_land = 2131558630;

    public static int material_clockface_textview = 2131558631;

    public static int material_clockface_view = 2131558632;

    public static int material_radial_view_group = 2131558633;

    public static int material_textinput_timepicker = 2131558634;

    public static int material_time_chip = 2131558635;

    public static int material_time_input = 2131558636;

    public static int material_timepicker = 2131558637;

    public static int material_timepicker_dialog = 2131558638;

    public static int material_timepicker_textinput_display = 2131558639;

    /**
     * From this field through notification_template_part_time, the ids form one unbroken run from
     * 2131558705 to 2131558754. That run covers 50 fields across the mtrl_, my_crop_, native_ and
     * notification_ prefixes.
     */
    public static int mtrl_alert_dialog = 2131558705;

    public static int mtrl_alert_dialog_actions = 2131558706;

    public static int mtrl_alert_dialog_title = 2131558707;

    public static int mtrl_alert_select_dialog_item = 2131558708;

    public static int mtrl_alert_select_dialog_multichoice = 2131558709;

    public static int mtrl_alert_select_dialog_singlechoice = 2131558710;

    public static int mtrl_auto_complete_simple_item = 2131558711;

    public static int mtrl_calendar_day = 2131558712;

    public static int mtrl_calendar_day_of_week = 2131558713;

    public static int mtrl_calendar_days_of_week = 2131558714;

    public static int mtrl_calendar_horizontal = 2131558715;

    public static int mtrl_calendar_month = 2131558716;

    public static int mtrl_calendar_month_labeled = 2131558717;

    public static int mtrl_calendar_month_navigation = 2131558718;

    public static int mtrl_calendar_months = 2131558719;

    public static int mtrl_calendar_vertical = 2131558720;

    public static int mtrl_calendar_year = 2131558721;

    public static int mtrl_layout_snackbar = 2131558722;

    public static int mtrl_layout_snackbar_include = 2131558723;

    public static int mtrl_navigation_rail_item = 2131558724;

    public static int mtrl_picker_actions = 2131558725;

    public static int mtrl_picker_dialog = 2131558726;

    public static int mtrl_picker_fullscreen = 2131558727;

    public static int mtrl_picker_header_dialog = 2131558728;

    public static int mtrl_picker_header_fullscreen = 2131558729;

    public static int mtrl_picker_header_selection_text = 2131558730;

    public static int mtrl_picker_header_title_text = 2131558731;

    public static int mtrl_picker_header_toggle = 2131558732;

    public static int mtrl_picker_text_input_date = 2131558733;

    public static int mtrl_picker_text_input_date_range = 2131558734;

    public static int mtrl_search_bar = 2131558735;

    public static int mtrl_search_view = 2131558736;

    /**
     * These two ids, 2131558737 and 2131558738, fall inside the unbroken run. They sort after
     * mtrl_search_view because "my_" follows "mtrl_" alphabetically.
     */
    public static int my_crop_image_activity = 2131558737;

    public static int my_crop_image_view = 2131558738;

    public static int native_ad_visibility_containers = 2131558739;

    /**
     * The notification_ fields take fifteen consecutive ids, 2131558740 to 2131558754. Their order
     * follows the names, so notification_action_tombstone comes right after notification_action.
     */
    public static int notification_action = 2131558740;

    public static int notification_action_tombstone = 2131558741;

    public static int notification_media_action = 2131558742;

    public static int notification_media_cancel_action = 2131558743;

    public static int notification_template_big_media = 2131558744;

    public static int notification_template_big_media_custom = 2131558745;

    public static int notification_template_big_media_narrow = 2131558746;

    public static int notification_template_big_media_narrow_custom = 2131558747;

    public static int notification_template_custom_big = 2131558748;

    public static int notification_template_icon_group = 2131558749;

    public static int notification_template_lines_media = 2131558750;

    public static int notification_template_media = 2131558751;

    public static int notification_template_media_custom = 2131558752;

    public static int notification_template_part_chronometer = 2131558753;

    public static int notification_template_part_time = 2131558754;

    /**
     * This id skips 2131558755, so the onboarding pair sits at 2131558756 and 2131558757.
     */
    public static int onboarding_bg = 2131558756;

    public static int onboarding_fg = 2131558757;

    public static int paywall_loading_dialog = 2131558758;

    /**
     * This id jumps from 2131558758 to 2131558788, a gap of 29. The three select_dialog_ fields
     * then run consecutively to 2131558790.
     */
    public static int select_dialog_item_material = 2131558788;

    public static int select_dialog_multichoice_material = 2131558789;

    public static int select_dialog_singlechoice_material = 2131558790;

    /**
     * The next two ids skip one value each: 2131558790 is followed by 2131558792, then 2131558794.
     */
    public static int spring_dot_layout = 2131558792;

    public static int support_simple_spinner_dropdown_item = 2131558794;

    public static int toast_layout = 2131558796;

    /**
     * The three ut_ fields take consecutive ids, 2131558797 to 2131558799, right after
     * toast_layout at 2131558796.
     */
    public static int ut_adloading_dialog = 2131558797;

    public static int ut_static_custom_remote_view = 2131558798;

    public static int ut_static_list_remote_view = 2131558799;

    /**
     * This is the highest id in the table, 2131558800. A field added by name in the middle needs a
     * value between its neighbors' ids to keep the values in name order.
     */
    public static int worm_dot_layout = 2131558800;
}
