/*
 * Gives the integers held by the members of R.id a second home under identical names, so callers
 * can read ViewIds.X wherever they would otherwise read R.id.X. The class has no methods and no
 * logic; all 601 fields are static ints assigned one by one, in declaration order, when ViewIds is
 * first initialized. That happens the first time any code reads or writes one of its static
 * fields. Each field then holds its own copy of an int, so it is unaffected by anything that
 * happens to the R.id member afterward.
 */
package app.drawables;

/**
 * Marked final, so it cannot be subclassed; it declares no constructor, so Java supplies a public
 * no-argument one, but an instance would carry no state of its own because every member is static.
 */
public final class ViewIds {
    /**
     * Fields are sorted by raw character code, not case-insensitively, which is why the upper-case
     * names through TOP_START come before every lower-case name: for example 'T' is 84 and 'a' is
     * 97, so TOP_START precedes aboutDescription. Keeping new entries in this order keeps each
     * name where a maintainer scanning for it will look.
     */
    public static int BOTTOM_END = R.id.BOTTOM_END;
    /**
     * None of these fields is final, so ViewIds.BOTTOM_START is not a constant expression. That
     * means it cannot be used as a case label in a switch or as an annotation argument, and every
     * read goes through the static field at run time instead of being folded in by the compiler.
     */
    public static int BOTTOM_START = R.id.BOTTOM_START;
    /**
     * Each initializer also triggers initialization of R.id if it has not happened yet. If that
     * initialization throws, ViewIds fails with ExceptionInInitializerError on first use, and
     * every later touch of the class throws NoClassDefFoundError instead of returning a value.
     */
    public static int NO_DEBUG = R.id.NO_DEBUG;
    /**
     * The JVM runs this class's static initializer once under its class-initialization lock, so
     * every thread that first sees ViewIds sees the copied values. A later assignment to one of
     * these non-final, non-volatile fields is an ordinary write, though, and other threads are not
     * guaranteed to see it without their own synchronization.
     */
    public static int SHOW_ALL = R.id.SHOW_ALL;
    public static int SHOW_PATH = R.id.SHOW_PATH;
    public static int SHOW_PROGRESS = R.id.SHOW_PROGRESS;
    public static int TOP_END = R.id.TOP_END;
    public static int TOP_START = R.id.TOP_START;
    /**
     * From here on the names are lower-case or mixed case. Each field name is spelled exactly like
     * the R.id member it reads, underscores and capitals included. If a member is renamed or
     * removed on the R.id side, the matching line here stops compiling with an unresolved symbol,
     * so both sides must change together.
     */
    public static int aboutDescription = R.id.aboutDescription;
    public static int aboutDivider = R.id.aboutDivider;
    public static int aboutIcon = R.id.aboutIcon;
    public static int aboutName = R.id.aboutName;
    public static int aboutSpecial1 = R.id.aboutSpecial1;
    public static int aboutSpecial2 = R.id.aboutSpecial2;
    public static int aboutSpecial3 = R.id.aboutSpecial3;
    public static int aboutSpecialContainer = R.id.aboutSpecialContainer;
    public static int aboutVersion = R.id.aboutVersion;
    /**
     * Names with an underscore after a shared prefix land after camel-case names that continue
     * with an upper-case letter: aboutVersion comes before about_libraries because 'V' is 86 and
     * '_' is 95.
     */
    public static int about_libraries = R.id.about_libraries;
    public static int about_libraries_dest = R.id.about_libraries_dest;
    public static int above = R.id.above;
    public static int accelerate = R.id.accelerate;
    /**
     * The same underscore rule is at work: '_' (95) sorts before every lower-case letter, which is
     * why accessibility_action_clickable_span comes before accessibility_custom_action_0. The
     * comparison reaches the character after "accessibility_", where 'a' (97) is lower than 'c'
     * (99).
     */
    public static int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * This starts the numbered run accessibility_custom_action_0 through
     * accessibility_custom_action_31, 32 fields in total. Each one copies the R.id member with the
     * same suffix, so adding a higher number means adding both the R.id member and a line here.
     */
    public static int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    /**
     * The suffixes are compared as text, not as numbers, so _10 through _19 follow _1 directly.
     * Comparing _19 with _2, the first differing character is '1' (49) against '2' (50), so _2
     * only appears after _19, and _3 likewise after _29 to _31.
     */
    public static int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    /**
     * Digits sort before letters: action0 precedes actionDown because '0' is 48 and 'D' is 68.
     */
    public static int action0 = R.id.action0;
    /**
     * When one name is a prefix of another, the shorter name comes first, so actionDown precedes
     * actionDownUp. actionUp then follows because 'U' (85) is greater than 'D' (68) at the first
     * character where the names differ.
     */
    public static int actionDown = R.id.actionDown;
    public static int actionDownUp = R.id.actionDownUp;
    public static int actionUp = R.id.actionUp;
    /**
     * action_bar follows actionUp because, after the shared "action", '_' (95) is greater than 'U'
     * (85). Every snake_case action_ name therefore sits below the camel-case action names.
     */
    public static int action_bar = R.id.action_bar;
    public static int action_bar_activity_content = R.id.action_bar_activity_content;
    public static int action_bar_container = R.id.action_bar_container;
    public static int action_bar_root = R.id.action_bar_root;
    public static int action_bar_spinner = R.id.action_bar_spinner;
    public static int action_bar_subtitle = R.id.action_bar_subtitle;
    public static int action_bar_title = R.id.action_bar_title;
    public static int action_categoryListFragment_to_imageDetailFragment = R.id.action_categoryListFragment_to_imageDetailFragment;
    public static int action_container = R.id.action_container;
    public static int action_context_bar = R.id.action_context_bar;
    public static int action_divider = R.id.action_divider;
    public static int action_image = R.id.action_image;
    public static int action_mainFragment_to_categoryListFragment = R.id.action_mainFragment_to_categoryListFragment;
    public static int action_mainFragment_to_imageDetailFragment = R.id.action_mainFragment_to_imageDetailFragment;
    public static int action_menu_divider = R.id.action_menu_divider;
    public static int action_menu_presenter = R.id.action_menu_presenter;
    public static int action_menu_search = R.id.action_menu_search;
    public static int action_mode_bar = R.id.action_mode_bar;
    public static int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static int action_mode_close_button = R.id.action_mode_close_button;
    public static int action_text = R.id.action_text;
    public static int actions = R.id.actions;
    public static int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static int ad_app_icon = R.id.ad_app_icon;
    public static int ad_attribution = R.id.ad_attribution;
    public static int ad_back = R.id.ad_back;
    public static int ad_body = R.id.ad_body;
    public static int ad_call_to_action = R.id.ad_call_to_action;
    public static int ad_headline = R.id.ad_headline;
    public static int ad_image = R.id.ad_image;
    public static int ad_privacy_icon = R.id.ad_privacy_icon;
    /**
     * The shorter name comes first again: add precedes addLay, and addLay precedes adjust_height
     * because 'd' (100) is less than 'j' (106) at the third character.
     */
    public static int add = R.id.add;
    public static int addLay = R.id.addLay;
    public static int adjust_height = R.id.adjust_height;
    public static int adjust_width = R.id.adjust_width;
    public static int alertTitle = R.id.alertTitle;
    public static int aligned = R.id.aligned;
    public static int allStates = R.id.allStates;
    public static int animateToEnd = R.id.animateToEnd;
    public static int animateToStart = R.id.animateToStart;
    public static int antiClockwise = R.id.antiClockwise;
    public static int anticipate = R.id.anticipate;
    public static int arc = R.id.arc;
    public static int asConfigured = R.id.asConfigured;
    public static int async = R.id.async;
    public static int auto = R.id.auto;
    public static int autoComplete = R.id.autoComplete;
    public static int autoCompleteToEnd = R.id.autoCompleteToEnd;
    public static int autoCompleteToStart = R.id.autoCompleteToStart;
    public static int automatic = R.id.automatic;
    public static int axisRelative = R.id.axisRelative;
    public static int baseline = R.id.baseline;
    public static int below = R.id.below;
    public static int bestChoice = R.id.bestChoice;
    public static int bg = R.id.bg;
    public static int blocking = R.id.blocking;
    public static int bottom = R.id.bottom;
    public static int bottomContainer = R.id.bottomContainer;
    public static int bottom_banner_layout = R.id.bottom_banner_layout;
    public static int bottom_layout = R.id.bottom_layout;
    public static int bottom_to_top = R.id.bottom_to_top;
    public static int bounce = R.id.bounce;
    public static int btnBack = R.id.btnBack;
    public static int btnCancel = R.id.btnCancel;
    public static int btnUpdate = R.id.btnUpdate;
    public static int buttonPanel = R.id.buttonPanel;
    public static int callMeasure = R.id.callMeasure;
    public static int cancel_action = R.id.cancel_action;
    public static int cancel_button = R.id.cancel_button;
    public static int cardListView = R.id.cardListView;
    public static int card_view = R.id.card_view;
    public static int carryVelocity = R.id.carryVelocity;
    public static int categoryFragment = R.id.categoryFragment;
    public static int categoryListFragment = R.id.categoryListFragment;
    public static int center = R.id.center;
    public static int centerCrop = R.id.centerCrop;
    public static int centerInside = R.id.centerInside;
    public static int chain = R.id.chain;
    /**
     * chain2 follows chain by the prefix rule. The two are separate fields, each copied from its
     * own R.id member, so nothing here ties their values together.
     */
    public static int chain2 = R.id.chain2;
    public static int checkbox = R.id.checkbox;
    public static int checked = R.id.checked;
    public static int chronometer = R.id.chronometer;
    public static int circle_center = R.id.circle_center;
    public static int cl_root = R.id.cl_root;
    public static int clear_text = R.id.clear_text;
    public static int clockwise = R.id.clockwise;
    public static int closest = R.id.closest;
    public static int compress = R.id.compress;
    public static int confirm = R.id.confirm;
    public static int confirm_button = R.id.confirm_button;
    public static int constraint = R.id.constraint;
    public static int container = R.id.container;
    public static int content = R.id.content;
    public static int contentPanel = R.id.contentPanel;
    public static int contiguous = R.id.contiguous;
    public static int continuousVelocity = R.id.continuousVelocity;
    public static int coordinator = R.id.coordinator;
    public static int cos = R.id.cos;
    public static int counterclockwise = R.id.counterclockwise;
    public static int cradle = R.id.cradle;
    public static int currentState = R.id.currentState;
    public static int custom = R.id.custom;
    public static int customListFragment = R.id.customListFragment;
    public static int customPanel = R.id.customPanel;
    public static int cut = R.id.cut;
    public static int dark = R.id.dark;
    public static int dataBinding = R.id.dataBinding;
    public static int date_picker_actions = R.id.date_picker_actions;
    public static int decelerate = R.id.decelerate;
    public static int decelerateAndComplete = R.id.decelerateAndComplete;
    public static int decor_content_parent = R.id.decor_content_parent;
    public static int default_activity_button = R.id.default_activity_button;
    public static int deltaRelative = R.id.deltaRelative;
    public static int design_bottom_sheet = R.id.design_bottom_sheet;
    public static int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static int design_menu_item_text = R.id.design_menu_item_text;
    public static int design_navigation_view = R.id.design_navigation_view;
    public static int detailFragment = R.id.detailFragment;
    public static int dialog_button = R.id.dialog_button;
    public static int disabled = R.id.disabled;
    public static int discreteScrollView = R.id.discreteScrollView;
    public static int disjoint = R.id.disjoint;
    public static int dot = R.id.dot;
    public static int dragAnticlockwise = R.id.dragAnticlockwise;
    public static int dragClockwise = R.id.dragClockwise;
    public static int dragDown = R.id.dragDown;
    public static int dragEnd = R.id.dragEnd;
    public static int dragLeft = R.id.dragLeft;
    public static int dragRight = R.id.dragRight;
    public static int dragStart = R.id.dragStart;
    public static int dragUp = R.id.dragUp;
    public static int drawer_layout = R.id.drawer_layout;
    public static int dropdown_menu = R.id.dropdown_menu;
    public static int easeIn = R.id.easeIn;
    public static int easeInOut = R.id.easeInOut;
    public static int easeOut = R.id.easeOut;
    public static int east = R.id.east;
    public static int edge = R.id.edge;
    public static int edit_query = R.id.edit_query;
    public static int edit_text_id = R.id.edit_text_id;
    public static int elastic = R.id.elastic;
    public static int embed = R.id.embed;
    public static int enabled = R.id.enabled;
    public static int end = R.id.end;
    public static int endToStart = R.id.endToStart;
    public static int end_padder = R.id.end_padder;
    public static int escape = R.id.escape;
    public static int expand_activities_button = R.id.expand_activities_button;
    public static int expanded_menu = R.id.expanded_menu;
    public static int fade = R.id.fade;
    public static int favouriteListFragment = R.id.favouriteListFragment;
    public static int fg = R.id.fg;
    public static int fill = R.id.fill;
    public static int filled = R.id.filled;
    public static int fitCenter = R.id.fitCenter;
    public static int fitEnd = R.id.fitEnd;
    public static int fitStart = R.id.fitStart;
    public static int fitXY = R.id.fitXY;
    public static int fixed = R.id.fixed;
    public static int flip = R.id.flip;
    public static int floating = R.id.floating;
    public static int forever = R.id.forever;
    public static int fragment_container_view_tag = R.id.fragment_container_view_tag;
    public static int frame_container = R.id.frame_container;
    public static int frost = R.id.frost;
    public static int fullscreen_header = R.id.fullscreen_header;
    public static int ghost_view = R.id.ghost_view;
    public static int ghost_view_holder = R.id.ghost_view_holder;
    public static int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;
    public static int gone = R.id.gone;
    public static int group_divider = R.id.group_divider;
    public static int hardware = R.id.hardware;
    public static int header_item_id = R.id.header_item_id;
    public static int header_title = R.id.header_title;
    public static int hide_ime_id = R.id.hide_ime_id;
    public static int home = R.id.home;
    public static int honorRequest = R.id.honorRequest;
    public static int horizontal = R.id.horizontal;
    public static int horizontal_only = R.id.horizontal_only;
    public static int icon = R.id.icon;
    public static int icon_group = R.id.icon_group;
    public static int icon_only = R.id.icon_only;
    public static int ignore = R.id.ignore;
    public static int ignoreRequest = R.id.ignoreRequest;
    public static int image = R.id.image;
    public static int image_back = R.id.image_back;
    public static int image_category = R.id.image_category;
    public static int image_custom_notif = R.id.image_custom_notif;
    public static int image_favourite = R.id.image_favourite;
    public static int image_main_full_screen = R.id.image_main_full_screen;
    public static int image_search = R.id.image_search;
    public static int image_share = R.id.image_share;
    /**
     * One of three six-member numbered runs: image_static_notif_1 to _6 here, layout_1 to
     * layout_6, and text_static_notif_1 to _6. With single-digit suffixes, text order and numeric
     * order agree, so each run reads 1 to 6 in sequence.
     */
    public static int image_static_notif_1 = R.id.image_static_notif_1;
    public static int image_static_notif_2 = R.id.image_static_notif_2;
    public static int image_static_notif_3 = R.id.image_static_notif_3;
    public static int image_static_notif_4 = R.id.image_static_notif_4;
    public static int image_static_notif_5 = R.id.image_static_notif_5;
    public static int image_static_notif_6 = R.id.image_static_notif_6;
    public static int image_swipe_down = R.id.image_swipe_down;
    public static int image_toolbar_bg = R.id.image_toolbar_bg;
    public static int image_wp = R.id.image_wp;
    public static int immediateStop = R.id.immediateStop;
    public static int included = R.id.included;
    public static int indeterminate = R.id.indeterminate;
    public static int info = R.id.info;
    public static int invisible = R.id.invisible;
    public static int inward = R.id.inward;
    public static int italic = R.id.italic;
    public static int itemCreativeNatureImage = R.id.itemCreativeNatureImage;
    public static int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static int iv_close = R.id.iv_close;
    public static int jumpToEnd = R.id.jumpToEnd;
    public static int jumpToStart = R.id.jumpToStart;
    public static int labeled = R.id.labeled;
    public static int layout = R.id.layout;
    /**
     * Here layout_1 to layout_6 stay grouped ahead of layout_app_bar because the digits 49 to 54
     * sort below 'a' (97).
     */
    public static int layout_1 = R.id.layout_1;
    public static int layout_2 = R.id.layout_2;
    public static int layout_3 = R.id.layout_3;
    public static int layout_4 = R.id.layout_4;
    public static int layout_5 = R.id.layout_5;
    public static int layout_6 = R.id.layout_6;
    public static int layout_app_bar = R.id.layout_app_bar;
    public static int layout_main = R.id.layout_main;
    public static int layout_set_wallpaper = R.id.layout_set_wallpaper;
    public static int left = R.id.left;
    /**
     * leftToRight and left_to_right are two distinct fields reading two distinct R.id members. The
     * camel-case one comes first because 'T' (84) is less than '_' (95). Code that expects one of
     * them must use that exact name, since this class does not link them.
     */
    public static int leftToRight = R.id.leftToRight;
    public static int left_to_right = R.id.left_to_right;
    public static int legacy = R.id.legacy;
    public static int libraryBottomDivider = R.id.libraryBottomDivider;
    public static int libraryCreator = R.id.libraryCreator;
    public static int libraryDescription = R.id.libraryDescription;
    public static int libraryDescriptionDivider = R.id.libraryDescriptionDivider;
    public static int libraryLicense = R.id.libraryLicense;
    public static int libraryName = R.id.libraryName;
    public static int libraryVersion = R.id.libraryVersion;
    public static int library_item_id = R.id.library_item_id;
    public static int library_simple_item_id = R.id.library_simple_item_id;
    public static int light = R.id.light;
    /**
     * line1 and line3 are independent fields; each copies the R.id member of the same name, and
     * neither value is derived from the other.
     */
    public static int line1 = R.id.line1;
    public static int line3 = R.id.line3;
    public static int linear = R.id.linear;
    public static int listMode = R.id.listMode;
    public static int list_item = R.id.list_item;
    public static int loader_item_id = R.id.loader_item_id;
    public static int lottie = R.id.lottie;
    public static int lottie_layer_name = R.id.lottie_layer_name;
    public static int m3_side_sheet = R.id.m3_side_sheet;
    public static int mainFragment = R.id.mainFragment;
    public static int main_layout = R.id.main_layout;
    public static int marquee = R.id.marquee;
    public static int masked = R.id.masked;
    public static int match_constraint = R.id.match_constraint;
    public static int match_parent = R.id.match_parent;
    public static int material_clock_display = R.id.material_clock_display;
    public static int material_clock_display_and_toggle = R.id.material_clock_display_and_toggle;
    public static int material_clock_face = R.id.material_clock_face;
    public static int material_clock_hand = R.id.material_clock_hand;
    public static int material_clock_level = R.id.material_clock_level;
    public static int material_clock_period_am_button = R.id.material_clock_period_am_button;
    public static int material_clock_period_pm_button = R.id.material_clock_period_pm_button;
    public static int material_clock_period_toggle = R.id.material_clock_period_toggle;
    public static int material_hour_text_input = R.id.material_hour_text_input;
    public static int material_hour_tv = R.id.material_hour_tv;
    public static int material_label = R.id.material_label;
    public static int material_minute_text_input = R.id.material_minute_text_input;
    public static int material_minute_tv = R.id.material_minute_tv;
    public static int material_textinput_timepicker = R.id.material_textinput_timepicker;
    public static int material_timepicker_cancel_button = R.id.material_timepicker_cancel_button;
    public static int material_timepicker_container = R.id.material_timepicker_container;
    public static int material_timepicker_mode_button = R.id.material_timepicker_mode_button;
    public static int material_timepicker_ok_button = R.id.material_timepicker_ok_button;
    public static int material_timepicker_view = R.id.material_timepicker_view;
    public static int material_value_index = R.id.material_value_index;
    public static int matrix = R.id.matrix;
    public static int media_actions = R.id.media_actions;
    public static int message = R.id.message;
    public static int middle = R.id.middle;
    public static int mini = R.id.mini;
    public static int mobile_navigation = R.id.mobile_navigation;
    public static int month_grid = R.id.month_grid;
    public static int month_navigation_bar = R.id.month_navigation_bar;
    public static int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static int month_navigation_next = R.id.month_navigation_next;
    public static int month_navigation_previous = R.id.month_navigation_previous;
    public static int month_title = R.id.month_title;
    public static int motion_base = R.id.motion_base;
    public static int mtrl_anchor_parent = R.id.mtrl_anchor_parent;
    public static int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static int mtrl_motion_snapshot_view = R.id.mtrl_motion_snapshot_view;
    public static int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static int mtrl_picker_header = R.id.mtrl_picker_header;
    public static int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static int mtrl_view_tag_bottom_padding = R.id.mtrl_view_tag_bottom_padding;
    public static int multiply = R.id.multiply;
    public static int name = R.id.name;
    public static int nav_controller_view_tag = R.id.nav_controller_view_tag;
    public static int nav_host_fragment_container = R.id.nav_host_fragment_container;
    public static int nav_host_fragment_content_wp_main = R.id.nav_host_fragment_content_wp_main;
    public static int navigation_bar_item_active_indicator_view = R.id.navigation_bar_item_active_indicator_view;
    public static int navigation_bar_item_icon_container = R.id.navigation_bar_item_icon_container;
    public static int navigation_bar_item_icon_view = R.id.navigation_bar_item_icon_view;
    public static int navigation_bar_item_labels_group = R.id.navigation_bar_item_labels_group;
    public static int navigation_bar_item_large_label_view = R.id.navigation_bar_item_large_label_view;
    public static int navigation_bar_item_small_label_view = R.id.navigation_bar_item_small_label_view;
    public static int navigation_header_container = R.id.navigation_header_container;
    public static int neverCompleteToEnd = R.id.neverCompleteToEnd;
    public static int neverCompleteToStart = R.id.neverCompleteToStart;
    public static int noState = R.id.noState;
    public static int none = R.id.none;
    public static int normal = R.id.normal;
    public static int north = R.id.north;
    public static int notification_background = R.id.notification_background;
    public static int notification_main_column = R.id.notification_main_column;
    public static int notification_main_column_container = R.id.notification_main_column_container;
    public static int off = R.id.off;
    public static int on = R.id.on;
    public static int onAttachStateChangeListener = R.id.onAttachStateChangeListener;
    public static int onDateChanged = R.id.onDateChanged;
    public static int open_search_bar_text_view = R.id.open_search_bar_text_view;
    public static int open_search_view_background = R.id.open_search_view_background;
    public static int open_search_view_clear_button = R.id.open_search_view_clear_button;
    public static int open_search_view_content_container = R.id.open_search_view_content_container;
    public static int open_search_view_divider = R.id.open_search_view_divider;
    public static int open_search_view_dummy_toolbar = R.id.open_search_view_dummy_toolbar;
    public static int open_search_view_edit_text = R.id.open_search_view_edit_text;
    public static int open_search_view_header_container = R.id.open_search_view_header_container;
    public static int open_search_view_root = R.id.open_search_view_root;
    public static int open_search_view_scrim = R.id.open_search_view_scrim;
    public static int open_search_view_search_prefix = R.id.open_search_view_search_prefix;
    public static int open_search_view_status_bar_spacer = R.id.open_search_view_status_bar_spacer;
    public static int open_search_view_toolbar = R.id.open_search_view_toolbar;
    public static int open_search_view_toolbar_container = R.id.open_search_view_toolbar_container;
    public static int outline = R.id.outline;
    public static int outward = R.id.outward;
    public static int overshoot = R.id.overshoot;
    public static int packed = R.id.packed;
    public static int pager = R.id.pager;
    public static int parallax = R.id.parallax;
    public static int parent = R.id.parent;
    public static int parentPanel = R.id.parentPanel;
    public static int parentRelative = R.id.parentRelative;
    public static int parent_matrix = R.id.parent_matrix;
    public static int password_toggle = R.id.password_toggle;
    public static int path = R.id.path;
    public static int pathRelative = R.id.pathRelative;
    public static int percent = R.id.percent;
    public static int pin = R.id.pin;
    public static int position = R.id.position;
    public static int postLayout = R.id.postLayout;
    public static int pressed = R.id.pressed;
    /**
     * progressBar and progress_bar follow the same pattern as leftToRight: two separate fields,
     * ordered by 'B' (66) before '_' (95), and each holds whatever its own R.id member holds.
     */
    public static int progressBar = R.id.progressBar;
    public static int progress_bar = R.id.progress_bar;
    public static int progress_circular = R.id.progress_circular;
    public static int progress_horizontal = R.id.progress_horizontal;
    public static int radial = R.id.radial;
    public static int radio = R.id.radio;
    public static int rectangles = R.id.rectangles;
    public static int recycler_view = R.id.recycler_view;
    public static int report_drawn = R.id.report_drawn;
    public static int restart = R.id.restart;
    public static int reverse = R.id.reverse;
    public static int reverseSawtooth = R.id.reverseSawtooth;
    public static int right = R.id.right;
    /**
     * rightToLeft comes before right_icon, right_side and right_to_left for the same reason as
     * above. After "right", 'T' (84) sorts below '_' (95), and among the underscore names 'i'
     * (105) sorts below 's' (115), which sorts below 't' (116).
     */
    public static int rightToLeft = R.id.rightToLeft;
    public static int right_icon = R.id.right_icon;
    public static int right_side = R.id.right_side;
    public static int right_to_left = R.id.right_to_left;
    public static int rounded = R.id.rounded;
    public static int row_index_key = R.id.row_index_key;
    /**
     * Copied from R.id.rv like every other field, with no further handling.
     */
    public static int rv = R.id.rv;
    public static int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static int save_overlay_view = R.id.save_overlay_view;
    public static int sawtooth = R.id.sawtooth;
    public static int scale = R.id.scale;
    public static int screen = R.id.screen;
    public static int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static int scrollIndicatorUp = R.id.scrollIndicatorUp;
    public static int scrollView = R.id.scrollView;
    public static int scrollable = R.id.scrollable;
    public static int search_badge = R.id.search_badge;
    public static int search_bar = R.id.search_bar;
    public static int search_button = R.id.search_button;
    public static int search_close_btn = R.id.search_close_btn;
    public static int search_edit_frame = R.id.search_edit_frame;
    public static int search_go_btn = R.id.search_go_btn;
    public static int search_mag_icon = R.id.search_mag_icon;
    public static int search_plate = R.id.search_plate;
    public static int search_src_text = R.id.search_src_text;
    public static int search_voice_btn = R.id.search_voice_btn;
    public static int select_dialog_listview = R.id.select_dialog_listview;
    public static int selected = R.id.selected;
    public static int selection_type = R.id.selection_type;
    public static int set_wallpaper = R.id.set_wallpaper;
    public static int sharedValueSet = R.id.sharedValueSet;
    public static int sharedValueUnset = R.id.sharedValueUnset;
    public static int shortcut = R.id.shortcut;
    public static int sin = R.id.sin;
    public static int skipped = R.id.skipped;
    public static int slide = R.id.slide;
    public static int sliding_pane_detail_container = R.id.sliding_pane_detail_container;
    public static int sliding_pane_layout = R.id.sliding_pane_layout;
    public static int snackbar_action = R.id.snackbar_action;
    public static int snackbar_text = R.id.snackbar_text;
    public static int software = R.id.software;
    public static int south = R.id.south;
    public static int spacer = R.id.spacer;
    public static int special_effects_controller_view_tag = R.id.special_effects_controller_view_tag;
    public static int spline = R.id.spline;
    public static int split_action_bar = R.id.split_action_bar;
    public static int spread = R.id.spread;
    public static int spread_inside = R.id.spread_inside;
    public static int spring = R.id.spring;
    public static int spring_dot = R.id.spring_dot;
    public static int square = R.id.square;
    public static int src_atop = R.id.src_atop;
    public static int src_in = R.id.src_in;
    public static int src_over = R.id.src_over;
    public static int standard = R.id.standard;
    public static int start = R.id.start;
    public static int startHorizontal = R.id.startHorizontal;
    public static int startToEnd = R.id.startToEnd;
    public static int startVertical = R.id.startVertical;
    /**
     * staticLayout precedes staticPostLayout because 'L' (76) is less than 'P' (80), and both
     * precede status_bar_latest_event_content. After "stat", 'i' (105) is less than 'u' (117).
     */
    public static int staticLayout = R.id.staticLayout;
    public static int staticPostLayout = R.id.staticPostLayout;
    public static int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static int stop = R.id.stop;
    public static int stretch = R.id.stretch;
    public static int submenuarrow = R.id.submenuarrow;
    public static int submit_area = R.id.submit_area;
    public static int tabMode = R.id.tabMode;
    public static int tab_layout = R.id.tab_layout;
    public static int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static int tag_state_description = R.id.tag_state_description;
    public static int tag_transition_group = R.id.tag_transition_group;
    public static int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    /**
     * text and text2 come first in this block by the prefix and digit rules. textSpacerNoButtons
     * through textWatcher come next, since 'S' (83) and 'W' (87) both sort below '_'. Only then do
     * the text_ names appear, followed by textinput_, because '_' (95) is less than 'i' (105).
     */
    public static int text = R.id.text;
    public static int text2 = R.id.text2;
    public static int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static int textWatcher = R.id.textWatcher;
    public static int text_category_name = R.id.text_category_name;
    public static int text_download = R.id.text_download;
    public static int text_info = R.id.text_info;
    public static int text_input_end_icon = R.id.text_input_end_icon;
    public static int text_input_error_icon = R.id.text_input_error_icon;
    public static int text_input_start_icon = R.id.text_input_start_icon;
    public static int text_set_both = R.id.text_set_both;
    public static int text_set_lock_screen = R.id.text_set_lock_screen;
    public static int text_set_wallpaper = R.id.text_set_wallpaper;
    /**
     * The second six-member run, text_static_notif_1 to _6, which is ordered in the same way as
     * the image_static_notif run.
     */
    public static int text_static_notif_1 = R.id.text_static_notif_1;
    public static int text_static_notif_2 = R.id.text_static_notif_2;
    public static int text_static_notif_3 = R.id.text_static_notif_3;
    public static int text_static_notif_4 = R.id.text_static_notif_4;
    public static int text_static_notif_5 = R.id.text_static_notif_5;
    public static int text_static_notif_6 = R.id.text_static_notif_6;
    public static int text_title = R.id.text_title;
    public static int textinput_counter = R.id.textinput_counter;
    public static int textinput_error = R.id.textinput_error;
    public static int textinput_helper_text = R.id.textinput_helper_text;
    public static int textinput_placeholder = R.id.textinput_placeholder;
    public static int textinput_prefix_text = R.id.textinput_prefix_text;
    public static int textinput_suffix_text = R.id.textinput_suffix_text;
    public static int time = R.id.time;
    public static int title = R.id.title;
    public static int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static int title_template = R.id.title_template;
    public static int toast_icon = R.id.toast_icon;
    public static int toast_root = R.id.toast_root;
    public static int toast_text = R.id.toast_text;
    public static int toolbar = R.id.toolbar;
    public static int top = R.id.top;
    public static int topContainer = R.id.topContainer;
    public static int topPanel = R.id.topPanel;
    public static int top_banner_layout = R.id.top_banner_layout;
    public static int top_to_bottom = R.id.top_to_bottom;
    public static int touch_outside = R.id.touch_outside;
    public static int transition_clip = R.id.transition_clip;
    public static int transition_current_scene = R.id.transition_current_scene;
    public static int transition_image_transform = R.id.transition_image_transform;
    public static int transition_layout_save = R.id.transition_layout_save;
    public static int transition_pause_alpha = R.id.transition_pause_alpha;
    public static int transition_position = R.id.transition_position;
    public static int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static int transition_transform = R.id.transition_transform;
    public static int triangle = R.id.triangle;
    public static int tv_loading = R.id.tv_loading;
    /**
     * typeBoolean, typeNumeric and typeString are three independent fields ordered by 'B', 'N' and
     * 'S'. No type checking or conversion happens here; each is just an int copied from the R.id
     * member with the same name.
     */
    public static int typeBoolean = R.id.typeBoolean;
    public static int typeNumeric = R.id.typeNumeric;
    public static int typeString = R.id.typeString;
    public static int unchecked = R.id.unchecked;
    public static int uniform = R.id.uniform;
    public static int unlabeled = R.id.unlabeled;
    public static int up = R.id.up;
    public static int vertical = R.id.vertical;
    public static int vertical_only = R.id.vertical_only;
    public static int video = R.id.video;
    public static int video_view = R.id.video_view;
    public static int view_offset_helper = R.id.view_offset_helper;
    public static int view_pager = R.id.view_pager;
    public static int view_transition = R.id.view_transition;
    public static int view_tree_disjoint_parent = R.id.view_tree_disjoint_parent;
    public static int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static int view_tree_on_back_pressed_dispatcher_owner = R.id.view_tree_on_back_pressed_dispatcher_owner;
    public static int view_tree_saved_state_registry_owner = R.id.view_tree_saved_state_registry_owner;
    public static int view_tree_view_model_store_owner = R.id.view_tree_view_model_store_owner;
    /**
     * visible precedes visible_removing_fragment_view_tag by the prefix rule. Both are ordinary
     * copies like the rest of the class.
     */
    public static int visible = R.id.visible;
    public static int visible_removing_fragment_view_tag = R.id.visible_removing_fragment_view_tag;
    public static int west = R.id.west;
    public static int wide = R.id.wide;
    public static int with_icon = R.id.with_icon;
    public static int withinBounds = R.id.withinBounds;
    public static int worm_dot = R.id.worm_dot;
    public static int wrap = R.id.wrap;
    public static int wrap_content = R.id.wrap_content;
    public static int wrap_content_constrained = R.id.wrap_content_constrained;
    /**
     * x_left and x_right close the list because 'x' is the highest first letter of any name here.
     * A new name beginning with 'y' or 'z' would go after them to keep the order.
     */
    public static int x_left = R.id.x_left;
    public static int x_right = R.id.x_right;
}
