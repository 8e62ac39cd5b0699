/*
 * Holds a default for each config key the app reads, groups per-screen flag names into FlagKeys,
 * and wraps AppConfig lookups in named checks. defaultValues builds a new map on each call, mixing
 * strings, booleans and ints under string keys. Each FlagKeys function names three keys for one
 * screen: an interstitial flag and top and bottom banner flags. Those names must match the map's
 * keys exactly, since nothing here ties the two together. Each check fetches
 * AppConfig.get(context) afresh and reads one key, or the premium state.
 */
package app.util

import app.ads.core.AppConfig
import app.ads.flags.FlagKeys
import android.content.Context

object RemoteConfig {

    // ================== DEFAULTS ==================
    fun defaultValues() = hashMapOf<String, Any>(
        // Ad IDs
        "admost_app_id" to "YOUR_ADMOST_APP_ID",
        "applovin_app_open_inters_id" to "YOUR_APPLOVIN_APP_OPEN_INTERS_ID",
        "applovin_inters_id" to "YOUR_APPLOVIN_INTERS_ID",
        "applovin_native_id" to "YOUR_APPLOVIN_NATIVE_ID",
        "applovin_native_banner_id" to "YOUR_APPLOVIN_NATIVE_BANNER_ID",
        "applovin_rewarded_id" to "YOUR_APPLOVIN_REWARDED_ID",
        "applovin_banner_id" to "YOUR_APPLOVIN_BANNER_ID",

        // Global ad enable flags
        "enable_inters_app_open" to true,
        "enable_inters" to true,
        "enable_native" to true,
        "enable_native_banner" to true,
        "enable_rewarded" to true,
        "enable_banner" to true,
        "inters_frequency" to 3,

        // Notification config
        "notif_days" to 1,
        "notif_enabled" to true,
        "notif_title" to "\ud83d\ude80 Futuristic Call Designs!",
        "notif_desc" to "\ud83d\ude80 Step into the future of calling!",

        // Tutorial settings
        "tutorial_enabled" to true,
        "tutorial_inters_enabled" to true,
        "tutorial_native_enabled" to false,
        "tutorial_button_color" to "#000000",

        // Exit native
        "exit_native_enabled" to true,

        // CCS
        "ccs_inters_enabled" to true,
        "ccs_top_banner_enabled" to false,
        "ccs_bottom_banner_enabled" to true,

        // Keyboard
        "keyboard_inters_enabled" to true,
        "keyboard_top_banner_enabled" to false,
        "keyboard_bottom_banner_enabled" to true,

        // Edge Light
        "edge_light_inters_enabled" to true,
        "edge_light_top_banner_enabled" to false,
        "edge_light_bottom_banner_enabled" to true,

        // Ringtone
        "ringtone_inters_enabled" to true,
        "ringtone_top_banner_enabled" to false,
        "ringtone_bottom_banner_enabled" to true,

        // Wallpaper
        "wallpaper_inters_enabled" to true,
        "wallpaper_top_banner_enabled" to false,
        "wallpaper_bottom_banner_enabled" to true,

        // Premium page
        "premium_page_enabled" to true,

        // Dialog Module Info
        "show_dialog_module_info" to true
    )

    // ================== FEATURE FLAG KEYS ==================
    fun ccsFlagKeys() = FlagKeys(
        inters = "ccs_inters_enabled",
        topBanner = "ccs_top_banner_enabled",
        bottomBanner = "ccs_bottom_banner_enabled"
    )

    /**
     * Same three-flag shape as ccsFlagKeys. In the defaults, as for every screen group here, the
     * top banner is off while the interstitial and bottom banner are on.
     */
    fun keyboardFlagKeys() = FlagKeys(
        inters = "keyboard_inters_enabled",
        topBanner = "keyboard_top_banner_enabled",
        bottomBanner = "keyboard_bottom_banner_enabled"
    )

    fun edgeLightFlagKeys() = FlagKeys(
        inters = "edge_light_inters_enabled",
        topBanner = "edge_light_top_banner_enabled",
        bottomBanner = "edge_light_bottom_banner_enabled"
    )

    fun ringtoneFlagKeys() = FlagKeys(
        inters = "ringtone_inters_enabled",
        topBanner = "ringtone_top_banner_enabled",
        bottomBanner = "ringtone_bottom_banner_enabled"
    )

    fun wallpaperFlagKeys() = FlagKeys(
        inters = "wallpaper_inters_enabled",
        topBanner = "wallpaper_top_banner_enabled",
        bottomBanner = "wallpaper_bottom_banner_enabled"
    )

    // ================== FLAGS ==================
    fun isFreeUser(context: Context): Boolean =
        !AppConfig.get(context).isPremium()

    /**
     * Of the six global enable_* flags in the defaults, only enable_rewarded has a check in this
     * object.
     */
    fun isRewardedEnabled(context: Context): Boolean =
        AppConfig.get(context).isEnabled("enable_rewarded")

    /**
     * Also feeds shouldShowPremiumPrompt, which pairs it with the negated isFreeUser. For a
     * premium user with premium_page_enabled set to false, that check gives true; under the
     * default of true it gives false for every user.
     */
    fun isPremiumPageEnabled(context: Context): Boolean =
        AppConfig.get(context).isEnabled("premium_page_enabled")

    // True only when the user is not a free user and the premium page is disabled
    fun shouldShowPremiumPrompt(context: Context): Boolean =
        !isFreeUser(context) && !isPremiumPageEnabled(context)

    // Dialog Module Info setting
    fun isDialogModuleInfoEnabled(context: Context): Boolean =
        AppConfig.get(context).isEnabled("show_dialog_module_info")
}
