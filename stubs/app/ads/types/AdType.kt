package app.ads.types

/** Stand-in for the ad SDK's ad kinds. */
enum class AdType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    REWARDED
}
