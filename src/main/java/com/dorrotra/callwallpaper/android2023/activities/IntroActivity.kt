/*
 * Fills in the hooks of BaseIntroActivity for the launch screen: ad SDK start-up, the ad shown
 * before moving on, the intro interstitial, the animation and text resources, and TutorialActivity
 * as the next screen. Consent follows the subscription helper's callbacks. onCreate switches ads
 * on and calls the clear method of each ad helper.
 */
package com.dorrotra.callwallpaper.android2023.activities

import admost.AdMostHelper
import app.ads.BannerAds
import app.ads.InterstitialAds
import app.ads.NativeAds
import app.ads.RewardedAds
import android.app.Activity
import android.os.Bundle
import com.dorrotra.callwallpaper.android2023.R
import com.github.byelab_core.inters.IntroInterstitial
import core.ConsentManager
import app.intro.BaseIntroActivity
import app.modules.AdsConfig
import subscription.AdaptyHelper

class IntroActivity : BaseIntroActivity() {

    override fun initConsent() {
        AdaptyHelper.onConsentChanged {
            applyConsent(this, it)
        }
    }

    override fun getNextActivity(): Class<out Activity> {
        return TutorialActivity::class.java
    }

    private fun applyConsent(activity: IntroActivity, hasConsent: Boolean?) {
        // A null value is ignored. Otherwise consent is stored as the inverse of the flag, so true
        // means no consent and false means consent given.
        hasConsent?.let { isPremium ->
            ConsentManager.get(activity).setConsentGiven(!isPremium)
        }
    }

    override fun initAdSdk() {
        AdMostHelper.init(this, "admost_app_id")
    }

    override fun showAdThen(afterAd: Runnable) {
        AdMostHelper.showAd(this, afterAd)
    }

    override fun createInterstitial(): IntroInterstitial {
        return InterstitialAds.buildIntroInterstitial(this)
    }

    override val introResources = IntroResourcesFiles(
        bgLottieFile = R.raw.bg,
        loadingLottieFile = R.raw.loading,
        appIconId = R.drawable.app_ic,
        descIdsList = listOf(
            R.string.splash_text_1,
            R.string.splash_text_2,
            R.string.splash_text_3
        )
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AdsConfig.setEnabled(true)

        // These clear calls run on every creation of this screen, after ads have been enabled.
        InterstitialAds.clearInterstitial()
        NativeAds.clearExitNative()
        NativeAds.clearMainNative()
        BannerAds.clearBanner()
        RewardedAds.clearRewarded()
    }
}
