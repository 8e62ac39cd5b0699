package app.config

import android.app.Activity
import app.ads.core.AdBase
import app.ads.listeners.AdClickListener
import app.ads.listeners.FinishListener
import app.rewarded.RewardedAd

/** Stand-in for the ad SDK's rewarded ad builder (nothing loads, so no listener is called). */
class RewardedConfig {
    class Builder(activity: Activity) : AdBase.Builder<RewardedAd, Builder>(activity) {

        fun setClickListener(listener: AdClickListener): Builder = this

        fun setFinishListener(listener: FinishListener): Builder = this

        override fun build() = RewardedAd()
    }
}
