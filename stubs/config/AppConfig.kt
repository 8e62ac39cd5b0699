package config

import android.content.Context

/**
 * Stand-in for the remote-config reader used by the tutorial: answers the defaults seeded through
 * core.Initializer, 0 for an absent key.
 */
class AppConfig private constructor(private val context: Context) {

    fun getInt(key: String): Int = app.ads.core.AppConfig.get(context).getInt(key)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = AppConfig(context)
    }
}
