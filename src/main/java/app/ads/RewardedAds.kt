/*
 * Loads a rewarded ad from remote keys, with clicks and load completion logged to ClickLogger;
 * showRewarded attaches a reward listener that passes the result to the caller, then shows the ad.
 * loadRewarded must run first, or showRewarded only logs a warning.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.ads.listeners.AdClickListener
import app.ads.listeners.FinishListener
import app.ads.listeners.RewardListener
import app.config.RewardedConfig
import logging.ClickLogger
import app.rewarded.RewardedAd

object RewardedAds {

@SuppressLint("StaticFieldLeak")
private var rewardedAd: RewardedAd? = null

fun loadRewarded(activity: Activity, enableKey: String = "enable_rewarded") {
    // Each call builds a new ad and replaces the stored one instead of reusing a cached instance.
    rewardedAd = RewardedConfig.Builder(activity)
        .setRemoteKeys(enableKey, "applovin_rewarded_id")
        .setTag("main_rewarded_inters")
        .setRevenueListener(activity.getListener())
        .setClickListener(object : AdClickListener {
            override fun onAdClicked() {
                ClickLogger.log("onAdClicked() clicked", this.javaClass.simpleName)
            }
        })
        .setFinishListener(object : FinishListener {
            override fun onFinished(isLoaded: Boolean) {
                ClickLogger.log("finished() loaded : $isLoaded", this.javaClass.simpleName)
            }
        })
        .build()
}

fun clearRewarded() {
    rewardedAd = null
}

fun showRewarded(rewarded: (Boolean) -> Unit) {
    // Read once into a local so the listener and show act on the same instance.
    val ad = rewardedAd
    ad?.setRewardListener(object : RewardListener {
        override fun onRewarded(isRewarded: Boolean) {
            ClickLogger.log("onRewarded() isRewarded : $isRewarded", this.javaClass.simpleName)
            rewarded.invoke(isRewarded)
        }
    })

    ad?.show()
        ?: run { ClickLogger.logWarning("showRewardedAd() rewardedAd is empty") }
}
}
