/*
 * Feature screens call the load and show methods. Each method checks the pause switch and its flag
 * key through AppConfig, then either forwards to a host listener or falls back. Banner calls check
 * the flag against the activity they are given. The interstitial checks it against the
 * constructor's activity, so after deserialisation it always skips. show() uses the reward request
 * when there is one, and otherwise goes through showInterstitial with a fixed granted result.
 */
package adlisteners

import android.app.Activity
import android.content.Context
import android.widget.LinearLayout
import app.ads.core.AppConfig
import app.ads.flags.FlagKeys
import callback.ResultCallback
import java.io.Serializable

/**
 * What the host hands a feature module: the module asks for banners, interstitials and rewards,
 * each switched by its remote flag, and the host's listeners show them. It travels as a
 * Serializable extra, so the activity and the listeners are transient; once they are gone every
 * ad call just runs its follow-up action. Without explicit listeners the activity that built the
 * config serves as both.
 */
abstract class AdsManager(
    @Transient private val activity: Activity?,
    private val flagKeys: FlagKeys,
    bannerListener: BannerListener? = null,
    interstitialListener: InterstitialListener? = null,
    @Transient private val rewardRequest: RewardRequest? = null
) : Serializable {

    /**
     * Resolved once, at construction. An explicit listener wins; otherwise the activity is used if
     * it implements the interface; otherwise the value is null and banner calls do nothing.
     */
    @Transient
    private val bannerListener = bannerListener ?: activity as? BannerListener

    @Transient
    private val interstitialListener = interstitialListener ?: activity as? InterstitialListener

    interface BannerListener {
        fun showBanner(activity: Activity, container: LinearLayout)
        fun resumeBanner(activity: Activity, container: LinearLayout)
        fun onAdVisibilityChanged(visible: Boolean)
    }

    interface InterstitialListener {
        fun showInterstitial(afterAd: Runnable?, placementTag: String?, canSkip: Boolean)
    }

    interface ExitListener {
        fun showExitNative(activity: Activity, adLayout: LinearLayout)
    }

    interface RewardRequest {
        fun requestReward(activity: Activity, callback: ResultCallback<Boolean>?)
    }

    /**
     * Not transient, so a paused state travels with the serialised config.
     */
    private var active = true

    /**
     * A null context counts as off, and no flag lookup is made.
     */
    private fun isOn(context: Context?, key: String): Boolean =
        context != null && AppConfig.get(context).isEnabled(key)

    fun loadTopBanner(activity: Activity, container: LinearLayout) {
        // The top and bottom banners differ only in their flag key; both reach the same
        // showBanner.
        if (active && isOn(activity, flagKeys.topBanner)) bannerListener?.showBanner(activity, container)
    }

    fun loadBottomBanner(activity: Activity, container: LinearLayout) {
        if (active && isOn(activity, flagKeys.bottomBanner)) bannerListener?.showBanner(activity, container)
    }

    fun showInterstitial(afterAd: Runnable?, canSkip: Boolean) = showInterstitial(afterAd, null, canSkip)

    /**
     * The host shows its interstitial and runs afterAd; with the flag off, while paused, or with
     * no host listener, afterAd runs at once.
     */
    fun showInterstitial(afterAd: Runnable?, placementTag: String?, canSkip: Boolean) {
        val listener = interstitialListener
        if (listener != null && active && isOn(activity, flagKeys.inters)) {
            listener.showInterstitial(afterAd, placementTag, canSkip)
        } else {
            afterAd?.run()
        }
    }

    /**
     * Gate for a locked item: the host's reward request answers; without one the interstitial
     * runs and the item opens.
     */
    fun show(activity: Activity, callback: (Boolean) -> Unit) {
        // The reward answer, true or false, goes to callback unchanged.
        val request = rewardRequest
        if (request != null) {
            request.requestReward(activity) { callback(it) }
        } else {
            // Without a reward request the item always opens with true, either after the
            // interstitial or at once, and the interstitial cannot be skipped here.
            showInterstitial(Runnable { callback(true) }, null, false)
        }
    }

    /** Ads pause while the module shows a system dialog. */
    fun setActive(active: Boolean) {
        // Checked by the banner and interstitial calls, so while it is false they show nothing and
        // afterAd runs at once.
        this.active = active
    }

    fun setVisible(visible: Boolean) {
        // Visibility reaches the banner listener even while paused, because active is not checked
        // here.
        bannerListener?.onAdVisibilityChanged(visible)
    }
}
