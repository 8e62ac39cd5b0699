/*
 * Builds interstitial ads from remote config keys: one cached main interstitial that
 * showInterstitial displays, plus intro and tutorial interstitials built anew on each call.
 * getInterstitial must run before showInterstitial, or showing only runs the completion callback;
 * clearInterstitial empties the cache.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.config.IntersConfig
import app.config.IntroIntersConfig
import app.util.isFirstSession
import com.github.byelab_core.inters.TutorialInterstitial
import com.github.byelab_core.inters.IntroInterstitial

object InterstitialAds {

@SuppressLint("StaticFieldLeak")
private var interstitial: TutorialInterstitial? = null

fun getInterstitial(
  activity: Activity,
  enableKey: String = "enable_inters",
  tag: String = "main_inters"
): TutorialInterstitial {
  // Once an instance is cached, later calls return it and ignore new enableKey and tag values.
  return interstitial ?: IntersConfig.Builder(activity)
      .setRemoteKeys(enableKey, "applovin_inters_id")
      .setTag(tag)
      .setRevenueListener(activity.getListener())
      .build()
      .also { interstitial = it }
}

fun buildIntroInterstitial(activity: Activity): IntroInterstitial {
  // The first session reads the ad ID from applovin_inters_id; later sessions use the app-open
  // interstitial ID.
  val key = if (activity.isFirstSession()) {
    "applovin_inters_id"
  } else {
    "applovin_app_open_inters_id"
  }

  return IntroIntersConfig.Builder(activity)
      .setRemoteKeys("enable_inters_app_open", key)
      .setTag("byelab_intro_inters")
      .setRevenueListener(activity.getListener())
      .build()
}

fun buildTutorialInterstitial(activity: Activity): TutorialInterstitial = IntersConfig.Builder(activity)
    .setRemoteKeys("tutorial_inters_enabled", "applovin_inters_id")
    .setTag("byelab_tutorial_inters")
    .setRevenueListener(activity.getListener())
    .build()

fun clearInterstitial() {
  interstitial = null
}

fun showInterstitial(
  completeListener: Runnable? = null,
  tag: String? = null,
  ignoreFrequency: Boolean = false
) {
  // ignoreFrequency picks show over showWithFrequency keyed by inters_frequency; the elvis
  // fallback runs completeListener when no interstitial is cached, so the caller's flow still
  // continues.
  if (ignoreFrequency) {
    interstitial?.show(completeListener, tag) ?: completeListener?.run()
  } else {
    interstitial?.showWithFrequency("inters_frequency", completeListener, tag) ?: completeListener?.run()
  }
}
}
