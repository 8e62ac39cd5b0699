/*
 * Checks the ad entry points without a real ad: an interstitial call always runs its action, and a
 * rewarded call without a loaded ad never answers.
 */
package app.ads

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdsTest {

    @Test
    fun interstitialRunsTheActionOnceWithOrWithoutACachedAd() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = 0
        InterstitialAds.clearInterstitial()
        // Three calls, before and after getInterstitial and the last with the extra argument true,
        // must each run the action once, whatever the loader did.
        InterstitialAds.showInterstitial({ ran++ }, "tag")
        InterstitialAds.getInterstitial(activity)
        InterstitialAds.showInterstitial({ ran++ }, "tag")
        InterstitialAds.showInterstitial({ ran++ }, "tag", true)
        assertEquals(3, ran)
    }

    @Test
    fun rewardedGivesNoAnswerWithoutALoadedAd() {
        val answers = mutableListOf<Boolean>()
        RewardedAds.clearRewarded()
        RewardedAds.showRewarded { answers += it }
        assertEquals(emptyList<Boolean>(), answers)
    }
}
