package core

import android.content.Context
import app.ads.core.AppConfig

/**
 * Stand-in for the remote-config start-up of the ad SDK: the defaults handed in become the values
 * every AppConfig answers (no fetch).
 */
class Initializer(private val context: Context) {

    fun init(defaults: HashMap<String, Any>) {
        AppConfig.values.putAll(defaults)
    }
}
