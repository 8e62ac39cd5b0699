/*
 * Each field copies an R.id value when the class is first used, so it follows whatever id the
 * build assigns. A field's name must equal the layout's id name for the bindings to find the view.
 * The ids cover native ad views, banner and native containers, dialog buttons and texts, rating
 * views, loading animations and the pager tabs.
 */
package app.resources;

import com.dorrotra.callwallpaper.android2023.R;

/**
 * View ids of the com.lanrerel layouts, one field per R.id entry under the same name, read by
 * the com.lanrerel bindings.
 */
public final class AppIds {
    /**
     * The ad_ ids are the views that a native ad layout fills in.
     */
    public static int ad_app_icon = R.id.ad_app_icon;
    public static int ad_attribution = R.id.ad_attribution;
    public static int ad_back = R.id.ad_back;
    public static int ad_body = R.id.ad_body;
    public static int ad_call_to_action = R.id.ad_call_to_action;
    public static int ad_headline = R.id.ad_headline;
    public static int ad_image = R.id.ad_image;
    public static int ad_linearLayout = R.id.ad_linearLayout;
    public static int ad_privacy_icon = R.id.ad_privacy_icon;
    public static int bannerContainer = R.id.bannerContainer;
    public static int bottomBanner = R.id.bottomBanner;
    public static int bottomContainer = R.id.bottomContainer;
    /**
     * Button ids come in two spellings, btn_ in snake case and btn in camel case; each keeps its
     * R.id name exactly.
     */
    public static int btn_tap = R.id.btn_tap;
    public static int btn_thanks = R.id.btn_thanks;
    public static int btn_yes = R.id.btn_yes;
    public static int btnCancel = R.id.btnCancel;
    public static int btnExit = R.id.btnExit;
    public static int btnMaybeLater = R.id.btnMaybeLater;
    public static int btnNext = R.id.btnNext;
    public static int btnOk = R.id.btnOk;
    public static int btnRateNow = R.id.btnRateNow;
    public static int btnStore = R.id.btnStore;
    public static int btnUpdate = R.id.btnUpdate;
    public static int buttonLayout = R.id.buttonLayout;
    public static int customViewContainer = R.id.customViewContainer;
    public static int defaultContainer = R.id.defaultContainer;
    public static int dialogDesc = R.id.dialogDesc;
    public static int dialogTitle = R.id.dialogTitle;
    /**
     * The guideline ids are numbered as R names them.
     */
    public static int guideline3 = R.id.guideline3;
    public static int guideline4 = R.id.guideline4;
    public static int guideline5 = R.id.guideline5;
    public static int guideline6 = R.id.guideline6;
    public static int iconWarning = R.id.iconWarning;
    public static int image_consent_checked = R.id.image_consent_checked;
    public static int image_main_bg = R.id.image_main_bg;
    public static int image_thanks_bg = R.id.image_thanks_bg;
    public static int imageView = R.id.imageView;
    public static int imgIcon = R.id.imgIcon;
    public static int iv_app_icon = R.id.iv_app_icon;
    public static int iv_close = R.id.iv_close;
    public static int layBg = R.id.layBg;
    public static int loadingAnimation = R.id.loadingAnimation;
    /**
     * The lottie ids hold animation views, with separate ids for the background, loading, logo and
     * logo text.
     */
    public static int lottie = R.id.lottie;
    public static int lottie_bg = R.id.lottie_bg;
    public static int lottie_loading = R.id.lottie_loading;
    public static int lottie_logo = R.id.lottie_logo;
    public static int lottie_logo_text = R.id.lottie_logo_text;
    public static int main_layout = R.id.main_layout;
    public static int nativeContainer = R.id.nativeContainer;
    public static int nativeLarge = R.id.nativeLarge;
    public static int pager = R.id.pager;
    public static int progressBar = R.id.progressBar;
    /**
     * r_dialog_rate_thanks, rateBar and rateTitle belong to the rating dialog, alongside the
     * btnRateNow and btnMaybeLater buttons above.
     */
    public static int r_dialog_rate_thanks = R.id.r_dialog_rate_thanks;
    public static int rateBar = R.id.rateBar;
    public static int rateTitle = R.id.rateTitle;
    public static int rootInside = R.id.rootInside;
    public static int rvApps = R.id.rvApps;
    public static int tabLayout = R.id.tabLayout;
    public static int tutImg = R.id.tutImg;
    public static int tv_loading = R.id.tv_loading;
    public static int txt_desc = R.id.txt_desc;
    public static int txt_dialog = R.id.txt_dialog;
    public static int txt_loading = R.id.txt_loading;
    public static int txt_title = R.id.txt_title;
    public static int txtAd = R.id.txtAd;
    public static int txtDesc = R.id.txtDesc;
    public static int txtTitle = R.id.txtTitle;
    public static int zugar_image_top = R.id.zugar_image_top;
}
