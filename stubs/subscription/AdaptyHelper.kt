package subscription

import android.app.Activity
import android.content.Context

/**
 * Stand-in for the subscription/billing SDK: nothing is bought here, so the user is always unpaid.
 * Only a test may set premium.
 */
object AdaptyHelper {

    @JvmStatic
    var premium = false

    @JvmStatic
    fun isPremium(): Boolean = premium

    @JvmStatic
    fun activate(app: Context, apiKey: String, adjustTokenRes: Int, mainActivity: Class<out Activity>) {
    }

    /** Answers at once with the premium state. */
    @JvmStatic
    fun onConsentChanged(callback: (Boolean?) -> Unit) {
        callback(premium)
    }
}
