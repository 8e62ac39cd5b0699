/*
 * Supplies a shared ad revenue listener that reports each revenue event to RevenueReporter and
 * logs it through AdRevenueTracker.
 */
package app.ads

import android.content.Context
import app.ads.listeners.AdRevenueListener
import app.analytics.RevenueReporter
import app.logging.AdRevenueTracker

private var listener: AdRevenueListener? = null

fun Context.getListener(): AdRevenueListener {
    // Cached after the first call, so every later caller gets the listener bound to the first
    // Context that built it.
    return listener ?: object : AdRevenueListener {
        override fun onRevenue(revenue: Double, revenuePrecision: Double) {
            RevenueReporter.reportRevenue(this@getListener, revenue, revenuePrecision, "s9pdq7", "uyauwc")
            AdRevenueTracker.logRevenue(revenue, revenuePrecision)
        }
    }.also { listener = it }
}
