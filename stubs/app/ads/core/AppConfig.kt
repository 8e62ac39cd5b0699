package app.ads.core

import android.content.Context
import subscription.AdaptyHelper

/**
 * Stand-in for the remote-config service of the ad SDK: it answers the default values the app
 * handed to core.Initializer (nothing is fetched), and premium from the billing stand-in.
 */
class AppConfig private constructor() {

    fun isPremium(): Boolean = AdaptyHelper.isPremium()

    fun isEnabled(key: String): Boolean = values[key] as? Boolean ?: false

    fun getInt(key: String): Int = (values[key] as? Number)?.toInt() ?: 0

    fun getString(key: String): String = values[key]?.toString() ?: ""

    companion object {
        internal val values = HashMap<String, Any>()
        private val instance = AppConfig()

        @JvmStatic
        fun get(context: Context): AppConfig = instance
    }
}
