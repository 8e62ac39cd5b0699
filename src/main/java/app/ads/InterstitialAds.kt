package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import app.config.IntersConfig
import app.config.IntroIntersConfig
import app.util.isFirstSession
import com.github.byelab_core.inters.a_2
import com.github.byelab_core.inters.b_2

@SuppressLint("StaticFieldLeak")
private var interstitial: a_2? = null

fun Activity.getInterstitial(
  enableKey: String = "enable_inters",
  tag: String = "main_inters"
): a_2 {
  // Built once; later calls return the cached one, ignoring enableKey and tag.
  return interstitial ?: IntersConfig.Builder(this)
      .setRemoteKeys(enableKey, "applovin_inters_id")
      .setTag(tag)
      .setRevenueListener(this.getListener())
      .build()
      .also { interstitial = it }
}

fun Activity.buildIntroInterstitial(): b_2 {
  // First session reads the regular interstitial unit key instead of the app-open one.
  val key = if (this.isFirstSession()) {
    "applovin_inters_id"
  } else {
    "applovin_app_open_inters_id"
  }

  // Never cached; each call builds a new one.
  return IntroIntersConfig.Builder(this)
      .setRemoteKeys("enable_inters_app_open", key)
      .setTag("byelab_intro_inters")
      .setRevenueListener(this.getListener())
      .build()
}

fun Activity.buildTutorialInterstitial(): a_2 = IntersConfig.Builder(this)
    .setRemoteKeys("tutorial_inters_enabled", "applovin_inters_id")
    .setTag("byelab_tutorial_inters")
    .setRevenueListener(this.getListener())
    .build()

fun clearInterstitial() {
  interstitial = null
}

fun showInterstitial(
  completeListener: Runnable? = null,
  tag: String? = null,
  ignoreFrequency: Boolean = false
) {
  // With no cached interstitial, completeListener runs immediately so the caller still continues.
  if (ignoreFrequency) {
    interstitial?.e0(completeListener, tag) ?: completeListener?.run()
  } else {
    interstitial?.f0("inters_frequency", completeListener, tag) ?: completeListener?.run()
  }
}
