package com.github.byelab_core.inters

/** Stand-in for the ad SDK's interstitial: no ad shows, the after-ad action runs at once. */
open class TutorialInterstitial {

    fun show(afterAd: Runnable?, tag: String?) {
        afterAd?.run()
    }

    fun showWithFrequency(frequencyKey: String, afterAd: Runnable?, tag: String?) {
        afterAd?.run()
    }
}

/** Stand-in for the ad SDK's app-open interstitial of the intro screen. */
class IntroInterstitial : TutorialInterstitial()
