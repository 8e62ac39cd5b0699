/*
 * Both flags start on and are volatile, so every thread reads the latest write.
 */
package app.modules

/**
 * Session switches for ads: the intro turns ads on for the session, a confirmed module turns the
 * interstitials off.
 */
object AdsConfig {
    @Volatile
    private var enabled = true

    @Volatile
    private var interstitialsEnabled = true

    fun setEnabled(value: Boolean) {
        enabled = value
        // Turning ads on also re-enables interstitials; turning ads off leaves the interstitial
        // flag as it was.
        if (value) interstitialsEnabled = true
    }

    fun setInterstitialsEnabled(value: Boolean) {
        interstitialsEnabled = value
    }

    /**
     * Both flags must be on, so either one alone blocks ads.
     */
    fun shouldShowAds(): Boolean = enabled && interstitialsEnabled
}
