package app.analytics

import android.content.Context
import android.util.Log

/** Stand-in for the attribution SDK's ad-revenue report: only logged. */
object RevenueReporter {
    fun reportRevenue(context: Context, revenue: Double, precision: Double, token: String, eventToken: String) {
        Log.d("RevenueReporter", "$revenue ($precision) $token $eventToken")
    }
}
