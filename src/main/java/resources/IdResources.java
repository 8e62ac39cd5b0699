/*
 * Gives the after-call screens one place to read their ids from. Each static field is filled from
 * R.id when the class is first used, and the values are plain ints that are compared with view ids
 * or passed wherever an id is expected. Assigning a field changes only what later readers of this
 * class see, not the R.id entry.
 */
package resources;

/**
 * The view and destination ids of the after-call module, each copied from the R.id entry of the same
 * name. The fields are static but not final, so they cannot serve as switch case labels.
 */
public final class IdResources {
    public static int acMainFragment = R.id.acMainFragment;
    public static int edit_text_message = R.id.edit_text_message;
    public static int guideline = R.id.guideline;
    public static int guideline3 = R.id.guideline3;
    public static int guideline4 = R.id.guideline4;
    public static int image_app_icon = R.id.image_app_icon;
    public static int image_bg = R.id.image_bg;
    public static int image_close = R.id.image_close;
    public static int image_message_write = R.id.image_message_write;
    public static int image_send = R.id.image_send;
    public static int image_source = R.id.image_source;
    public static int layout_top = R.id.layout_top;
    public static int nav_host_fragment_content_after_call_main = R.id.nav_host_fragment_content_after_call_main;
    public static int rv_menu_items = R.id.rv_menu_items;
    public static int rv_message = R.id.rv_message;
    public static int rv_permission_items = R.id.rv_permission_items;
    public static int text = R.id.text;
    public static int text_app_name = R.id.text_app_name;
    public static int text_continue = R.id.text_continue;
    public static int text_desc = R.id.text_desc;
    public static int text_permission = R.id.text_permission;
    public static int text_title = R.id.text_title;
    public static int text_top = R.id.text_top;
    public static int view_pager = R.id.view_pager;
}
