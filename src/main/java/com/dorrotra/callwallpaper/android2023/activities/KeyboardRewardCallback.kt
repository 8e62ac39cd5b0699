/*
 * Connects the reward dialog to a rewarded ad for the keyboard themes module. Asking for a reward
 * shows the ad, whose outcome is logged and forwarded to the caller's callback; showing the dialog
 * logs a rewarded_ad event.
 */
package com.dorrotra.callwallpaper.android2023.activities

import app.ads.RewardedAds
import analytics.AdLogger
import callback.ResultCallback
import com.dorrotra.callwallpaper.android2023.utils.DialogReward
import logging.ClickLogger

class KeyboardRewardCallback(
    private val activity: MainActivity,
    private val callback: ResultCallback<Boolean>?
): DialogReward.RewardListener {

    private fun notifyRewarded(callback: ResultCallback<Boolean>?, rewarded: Boolean) {
        ClickLogger.log("navToKeyboardThemes() rewarded is $rewarded", this::class.java.simpleName)

        callback?.accept(rewarded)
    }

    override fun onRequestReward() {
        RewardedAds.showRewarded { rewarded ->
            notifyRewarded(callback, rewarded)
        }
    }

    override fun onRewardShown() {
        AdLogger.logEvent(activity, "rewarded_ad")
    }

    /**
     * Closing the dialog triggers nothing here, so the callback receives a value only through a
     * rewarded ad result.
     */
    override fun onClose() {
    }
}
