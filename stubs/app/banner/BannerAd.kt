package app.banner

import android.app.Activity
import app.ads.core.AdBase
import app.ads.types.AdType

/** Stand-in for the ad SDK's banner: shows nothing. */
class BannerAd(activity: Activity) :
    AdBase<BannerAd>(activity, null, null, null, true, false, null, AdType.BANNER)
