package app.config

import android.app.Activity
import app.ads.core.AdBase
import com.github.byelab_core.inters.TutorialInterstitial

/** Stand-in for the ad SDK's interstitial builder. */
class IntersConfig {
    class Builder(activity: Activity) : AdBase.Builder<TutorialInterstitial, Builder>(activity) {
        override fun build() = TutorialInterstitial()
    }
}
