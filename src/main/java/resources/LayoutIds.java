package resources;

/**
 * The layouts of the after-call module, each copied from the R.layout entry of the same name. The
 * fields are static but not final, so they cannot serve as switch case labels.
 */
public final class LayoutIds {
    public static int ac_dialog_permission = R.layout.ac_dialog_permission;
    public static int ac_fragment_main = R.layout.ac_fragment_main;
    public static int ac_fragment_message = R.layout.ac_fragment_message;
    public static int ac_fragment_rv = R.layout.ac_fragment_rv;
    public static int ac_item_in_app = R.layout.ac_item_in_app;
    public static int ac_item_message = R.layout.ac_item_message;
    public static int ac_item_permission = R.layout.ac_item_permission;
    public static int activity_after_call_main = R.layout.activity_after_call_main;
}
