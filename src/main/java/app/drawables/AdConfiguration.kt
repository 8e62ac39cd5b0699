/*
 * No interstitial listener is passed, so interstitials show only when the activity itself
 * implements InterstitialListener.
 */
package app.drawables

import adlisteners.AdsManager
import android.app.Activity
import app.ads.flags.FlagKeys

/**
 * Ad config the host hands the wallpaper module (extra "ad_configuration").
 */
class AdConfiguration(
    activity: Activity?, flagKeys: FlagKeys, rewardRequest: RewardRequest?, bannerListener: BannerListener?
) : AdsManager(activity, flagKeys, bannerListener, rewardRequest = rewardRequest) {
    /**
     * Shortcut with no placement tag and canSkip false.
     */
    fun showInterstitial(afterAd: Runnable?) = showInterstitial(afterAd, null, false)
}
