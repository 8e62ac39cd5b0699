package core

import android.app.Activity
import android.content.Context
import com.github.byelab.mediation.consent.dialog.ByeLabNormalGDPRDialog

/**
 * Stand-in for the consent SDK: no consent form is needed or shown here; the answer the app
 * records is kept in the app's preferences, and every "after the form" action runs at once.
 */
class ConsentManager private constructor(context: Context) {

    private val prefs = context.getSharedPreferences("consent", Context.MODE_PRIVATE)

    fun hasConsent(): Boolean = prefs.getBoolean("consent_given", false)

    fun setConsentGiven(given: Boolean) {
        prefs.edit().putBoolean("consent_given", given).apply()
    }

    companion object {
        @JvmStatic
        fun get(context: Context) = ConsentManager(context.applicationContext)

        /** Answers false: no form is required. */
        @JvmStatic
        fun requestConsent(activity: Activity?, callback: (Boolean) -> Unit) {
            callback(false)
        }

        @JvmStatic
        fun showConsentDialog(activity: Activity, dialog: ByeLabNormalGDPRDialog, action: Runnable) {
            action.run()
        }

        @JvmStatic
        fun forceShowConsentDialog(
            activity: Activity, closeByBackPress: Boolean, dialog: ByeLabNormalGDPRDialog, cancelAction: Runnable?
        ) {
            cancelAction?.run()
        }
    }
}
