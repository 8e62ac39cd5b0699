package app.config

import android.app.Activity
import app.ads.core.AdBase
import app.banner.BannerAd

/** Stand-in for the ad SDK's banner builder. */
class BannerConfig {
    class Builder(activity: Activity) : AdBase.Builder<BannerAd, Builder>(activity) {
        override fun build() = BannerAd(activity)
    }
}
