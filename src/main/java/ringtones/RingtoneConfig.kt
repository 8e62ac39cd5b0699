/*
 * Passes the activity, flag keys and ad listeners straight to AdsManager and adds the ringtone
 * module's own settings: the ad kind, a fixed dark theme, a loading flag tied to banner visibility
 * and an exit switch. Its ad calls only forward: showAd hands afterAd to showInterstitial, and
 * both banner calls load the bottom banner into the given container.
 */
package ringtones

import adlisteners.AdsManager
import android.app.Activity
import android.widget.LinearLayout
import app.ads.flags.FlagKeys

/**
 * Config the host hands the ringtone module (extra "ringtone_configuration_key").
 */
class RingtoneConfig(
    activity: Activity?, flagKeys: FlagKeys,
    bannerListener: BannerListener?, interstitialListener: InterstitialListener?, rewardRequest: RewardRequest?
) : AdsManager(activity, flagKeys, bannerListener, interstitialListener, rewardRequest) {
    var adType = AdType.BANNER
    val isDarkTheme = true

    /** While the module shows its loading view its banner is hidden. */
    var isLoading = false
        set(value) {
            field = value
            setVisible(!value)
        }

    private var exitEnabled = true

    fun setExitEnabled(enabled: Boolean) {
        exitEnabled = enabled
    }

    /** Category keys the host wants listed first; the host selects none. */
    fun getSelectedKeys(): List<String>? = null

    fun showAd(afterAd: Runnable) = showInterstitial(afterAd, null, false)

    fun showBanner(activity: Activity, container: LinearLayout) = loadBottomBanner(activity, container)

    fun showNativeBanner(activity: Activity, container: LinearLayout) = loadBottomBanner(activity, container)
}
