package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.banner.BannerAd
import app.config.BannerConfig

@SuppressLint("StaticFieldLeak")
@Volatile
private var banner: BannerAd? = null

fun Activity.getBanner(): BannerAd {
    return banner ?: synchronized(this) {
        // Rechecked under the lock so a caller that waited doesn't build a second banner.
        banner ?: BannerConfig.Builder(this)
            .setRemoteKeys("enable_banner", "applovin_banner_id")
            .setTag("main_banner")
            .setAutoLoad(true)
            .setRevenueListener(this.getListener())
            .build()
            .also { banner = it }
    }
}

fun clearBanner() {
    banner = null
}
