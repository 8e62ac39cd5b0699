package app.rewarded

import app.ads.listeners.RewardListener

/** Stand-in for the ad SDK's rewarded ad: no ad can be watched, so show answers "not rewarded" at once. */
class RewardedAd {

    private var rewardListener: RewardListener? = null

    fun setRewardListener(listener: RewardListener) {
        rewardListener = listener
    }

    fun show() {
        rewardListener?.onRewarded(false)
    }
}
