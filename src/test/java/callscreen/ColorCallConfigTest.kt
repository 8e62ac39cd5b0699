/*
 * Builds a ColorCallConfig over a host activity that records every ad call it receives, then
 * drives it through the AdsManager interface with the default remote flags. Each call reaches the
 * host only when its flag is on. A disabled flag or an inactive manager skips the ad, though
 * showInterstitial still runs its follow-up at once. Reward requests go to the given
 * RewardRequest, and its answer reaches the show callback.
 */
package callscreen

import adlisteners.AdsManager
import android.app.Activity
import android.widget.LinearLayout
import app.util.RemoteConfig
import core.Initializer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorCallConfigTest {

    /** Stands where MainActivity stands: the activity that builds the config is its ad listener. */
    class HostActivity : Activity(), AdsManager.BannerListener, AdsManager.InterstitialListener {
        val calls = mutableListOf<String>()
        override fun showBanner(activity: Activity, container: LinearLayout) { calls += "banner" }
        override fun resumeBanner(activity: Activity, container: LinearLayout) { calls += "resume" }
        override fun onAdVisibilityChanged(visible: Boolean) { calls += "visible $visible" }
        /**
         * Runs the follow-up after recording, as a shown ad would, so the counter also rises when
         * the ad path is taken.
         */
        override fun showInterstitial(afterAd: Runnable?, placementTag: String?, canSkip: Boolean) {
            calls += "inters"
            afterAd?.run()
        }
    }

    @Test
    fun hostListenerIsCalledOnlyWhenItsFlagIsOn() {
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        Initializer(host).init(RemoteConfig.defaultValues())
        val rewards = mutableListOf<Boolean>()
        val config = ColorCallConfig(host, RemoteConfig.ccsFlagKeys(), object : AdsManager.RewardRequest {
            override fun requestReward(activity: Activity, callback: callback.ResultCallback<Boolean>?) {
                callback?.accept(false)
            }
        })
        val manager: AdsManager = config
        val container = LinearLayout(host)
        var ran = 0

        manager.loadTopBanner(host, container)      // ccs_top_banner_enabled = false
        manager.loadBottomBanner(host, container)   // ccs_bottom_banner_enabled = true
        manager.showInterstitial({ ran++ }, false)  // ccs_inters_enabled = true
        manager.setActive(false)
        manager.showInterstitial({ ran++ }, false)  // paused: runs at once, no ad
        config.show(host) { rewards += it }         // the host's reward request answers

        assertEquals(listOf("banner", "inters"), host.calls)
        // One run comes from the shown interstitial and one from the paused call.
        assertEquals(2, ran)
        assertEquals(listOf(false), rewards)
    }
}
