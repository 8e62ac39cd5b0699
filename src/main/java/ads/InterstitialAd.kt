/*
 * Activity shortcut: hands this activity to InterstitialAds, then shows the interstitial under the
 * tag, with onDone wrapped as a Runnable.
 */
package ads

import android.app.Activity
import app.ads.InterstitialAds

/** Shows the main interstitial for [tag], then runs [onDone]. */
fun Activity.showInterstitialAd(tag: String, onDone: () -> Unit) {
    InterstitialAds.getInterstitial(this)
    InterstitialAds.showInterstitial(Runnable { onDone() }, tag)
}
