package app.ads.listeners

/** Stand-in for the ad SDK's paid-impression callback (no ad earns here). */
interface AdRevenueListener {
    fun onRevenue(revenue: Double, revenuePrecision: Double)
}
