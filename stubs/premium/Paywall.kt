package premium

import android.app.Activity
import android.util.Log

/** Stand-in for the subscription SDK's paywall: nothing can be bought here, so it shows nothing. */
fun Activity.openSubscriptionScreen(source: String) {
    Log.d("Paywall", "no paywall ($source)")
}
