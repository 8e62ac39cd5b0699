package app.logging

import android.util.Log

/** Stand-in for the analytics SDK's ad-revenue event: only logged. */
object AdRevenueTracker {
    fun logRevenue(revenue: Double, precision: Double) {
        Log.d("AdRevenueTracker", "$revenue ($precision)")
    }
}
