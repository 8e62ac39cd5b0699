/*
 * Lazily builds one cached auto-loading banner from remote keys; clearBanner drops it so the next
 * getBanner call builds a new one.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.banner.BannerAd
import app.config.BannerConfig

object BannerAds {

@SuppressLint("StaticFieldLeak")
@Volatile
private var banner: BannerAd? = null

fun getBanner(activity: Activity): BannerAd {
    // Double-checked locking on the volatile field keeps concurrent callers from building two
    // banners.
    return banner ?: synchronized(this) {
        banner ?: BannerConfig.Builder(activity)
            .setRemoteKeys("enable_banner", "applovin_banner_id")
            .setTag("main_banner")
            .setAutoLoad(true)
            .setRevenueListener(activity.getListener())
            .build()
            .also { banner = it }
    }
}

fun clearBanner() {
    banner = null
}
}
