/*
 * Adds one flag to the AdsManager setup passed to the edge-lighting module.
 */
package edge

import adlisteners.AdsManager
import android.app.Activity
import app.ads.flags.FlagKeys

/**
 * Config the host hands the edge-lighting module; the host sets forceShow when it opens the module.
 */
class EdgeLightConfig(
    activity: Activity?, flagKeys: FlagKeys, bannerListener: BannerListener?, interstitialListener: InterstitialListener?
) : AdsManager(activity, flagKeys, bannerListener, interstitialListener) {
    /**
     * Starts false on every new instance, so it is true only after the host sets it.
     */
    var forceShow = false
}
