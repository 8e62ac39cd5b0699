/*
 * Configures the tutorial flow built on TutorialDialog: three pages of image and title, the theme
 * and progress bar colors, the tutorial interstitial, no native ad, and MainActivity as the screen
 * opened at the end. onCreate sets up the window layout and ad logging, then sends taps on the
 * next button through onNextClick.
 */
package com.dorrotra.callwallpaper.android2023.activities

import app.ads.InterstitialAds
import analytics.AdLogger
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.dorrotra.callwallpaper.android2023.R
import com.github.byelab_core.inters.TutorialInterstitial
import app.ads2.NativeAdBase
import app.tutorial.TutorialDialog
import tutorial.TutorialContent
import app.util.setLayoutNoLimits

class TutorialActivity : TutorialDialog() {

    override fun getThemeColor(): Int {
        return R.color.main_color
    }

    override fun getMainActivityClass(): Class<out AppCompatActivity> {
        return MainActivity::class.java
    }

    override fun getTutorialContents(): List<TutorialContent.TutParams> = listOf(
        TutorialContent.TutParams(R.drawable.cs_tut_wallpapers, title = R.string.tut_title_1),
        TutorialContent.TutParams(R.drawable.cs_tut_phone_screen, title = R.string.tut_title_2),
        TutorialContent.TutParams(R.drawable.cs_tut_keyboard, title = R.string.tut_title_3),
    )

    override fun createTutorialInterstitial(): TutorialInterstitial {
        return InterstitialAds.buildTutorialInterstitial(this)
    }

    override fun getNativeAd(): NativeAdBase? {
        // Returning null means this class supplies no native ad for the tutorial.
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutNoLimits()
        AdLogger.initAds(this)

        // setOnClickListener replaces any listener that was set on nextButton before.
        nextButton().setOnClickListener {
            onNextClick(this, it)
        }
    }

    /**
     * The first two colors are the same resource, tut_progress_bg_start.
     */
    override val progressParams = ProgressParams(
        R.color.tut_progress_bg_start,
        R.color.tut_progress_bg_start,
        R.color.main_color
    )

    /**
     * Each tap moves forward one page; on the last page (item 2 of the three) it ends the
     * tutorial and opens MainActivity.
     */
    private fun onNextClick(activity: TutorialActivity, view: View) {
        activity.nextPage()
    }
}
