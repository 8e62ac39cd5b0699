/*
 * Extends AdsManager with a screen title and named wrappers around its interstitial and banner
 * calls, so keyboard screens can show ads without calling AdsManager directly.
 */
package keyboard

import adlisteners.AdsManager
import android.app.Activity
import android.widget.LinearLayout
import app.ads.flags.FlagKeys

/**
 * Config the host hands the keyboard module (extra "FK_CONFIGURE"); every keyboard screen passes
 * it on.
 */
class FkConfigure(
    activity: Activity?, flagKeys: FlagKeys,
    bannerListener: BannerListener?, interstitialListener: InterstitialListener?, rewardRequest: RewardRequest?
) : AdsManager(activity, flagKeys, bannerListener, interstitialListener, rewardRequest) {
    var screenTitle: String? = null

    /**
     * Null until the host sets screenTitle.
     */
    fun title(): CharSequence? = screenTitle

    /**
     * Passes the activity and callback straight to AdsManager.show.
     */
    fun showInterstitial(activity: Activity, callback: (Boolean) -> Unit) = show(activity, callback)

    fun showTopAd(activity: Activity, container: LinearLayout) = loadTopBanner(activity, container)

    fun showBottomAd(activity: Activity, container: LinearLayout) = loadBottomBanner(activity, container)
}
