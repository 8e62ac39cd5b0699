package app.config

import android.app.Activity
import app.ads.types.AdType
import app.ads2.NativeAdBase
import app.nativetype.NativeType

/** Stand-in for the ad SDK's native ad builder: the native ad it builds never loads an ad. */
class NativeConfig {
    class Builder(activity: Activity) : NativeAdBase.NativeBuilder<Builder>(activity) {

        fun setType(type: NativeType): Builder = this

        override fun build(): NativeAdBase =
            object : NativeAdBase(activity, null, null, getAdType() ?: AdType.NATIVE, null, false, null) {}
    }
}
