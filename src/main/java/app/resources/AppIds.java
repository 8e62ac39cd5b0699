package app.resources;

import com.dorrotra.callwallpaper.android2023.R;

/**
 * View ids of the dialog and intro layouts, one field per R.id entry under the same name, read by
 * the com.lanrerel bindings.
 */
public final class AppIds {
    public static int btnCancel = R.id.btnCancel;
    public static int btnExit = R.id.btnExit;
    public static int btnMaybeLater = R.id.btnMaybeLater;
    public static int btnRateNow = R.id.btnRateNow;
    public static int dialogDesc = R.id.dialogDesc;
    public static int dialogTitle = R.id.dialogTitle;
    public static int guideline3 = R.id.guideline3;
    public static int guideline5 = R.id.guideline5;
    public static int image_main_bg = R.id.image_main_bg;
    public static int image_thanks_bg = R.id.image_thanks_bg;
    public static int layBg = R.id.layBg;
    public static int main_layout = R.id.main_layout;
    public static int nativeContainer = R.id.nativeContainer;
    public static int nativeLarge = R.id.nativeLarge;
    public static int r_dialog_rate_thanks = R.id.r_dialog_rate_thanks;
    public static int rateBar = R.id.rateBar;
    public static int rateTitle = R.id.rateTitle;
}
