package app.config

import android.app.Activity
import app.ads.core.AdBase
import com.github.byelab_core.inters.IntroInterstitial

/** Stand-in for the ad SDK's intro (app-open) interstitial builder. */
class IntroIntersConfig {
    class Builder(activity: Activity) : AdBase.Builder<IntroInterstitial, Builder>(activity) {
        override fun build() = IntroInterstitial()
    }
}
