package app.ads.flags

import java.io.Serializable

/**
 * Remote-config keys that switch a module's interstitial, top banner and bottom banner on or off.
 */
data class FlagKeys(
    val inters: String,
    val topBanner: String,
    val bottomBanner: String
) : Serializable
