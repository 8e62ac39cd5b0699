/*
 * Holds native ads built on demand: getExitNative creates one cached XL native ad that does not
 * load on its own and gets the main color design. The clear functions drop cached references so
 * the next access rebuilds.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.ads2.NativeAdBase
import app.config.NativeConfig
import app.nativetype.NativeType
import app.res.ColorRes

object NativeAds {

@SuppressLint("StaticFieldLeak")
@Volatile
private var exitNative: NativeAdBase? = null

@SuppressLint("StaticFieldLeak")
@Volatile
private var mainNative: NativeAdBase? = null

fun getExitNative(activity: Activity): NativeAdBase {
    return exitNative ?: synchronized(this) {
        exitNative ?: NativeConfig.Builder(activity)
            .setRemoteKeys("exit_native_enabled", "applovin_native_id")
            .setTag("main_native_xl")
            .setType(NativeType.NATIVE_XL)
            .setAutoLoad(false)
            .setRevenueListener(activity.getListener())
            .build()
            .also {
                // The design is applied before the instance is written to exitNative, so callers
                // never see it unstyled.
                it.setCustomDesign(ColorRes.main_color)
                exitNative = it
            }
    }
}

fun clearExitNative() {
    exitNative = null
}

fun clearMainNative() {
    mainNative = null
}
}
