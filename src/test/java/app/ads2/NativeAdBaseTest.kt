/*
 * Checks that a native ad's custom colours wait for a real ad view. setCustomDesign is called
 * while getAdView still returns null. Then the view is supplied, and show must style the
 * call-to-action and the headline. A second show must leave them alone.
 */
package app.ads2

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.R
import app.ads.types.AdType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NativeAdBaseTest {

    @Test
    fun customDesignWaitsForTheAdViewThenAppliesOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val cta = TextView(activity).apply { id = R.id.ad_call_to_action }
        val headline = TextView(activity).apply { id = R.id.ad_headline; setTextColor(Color.GREEN) }
        val adView = LinearLayout(activity).apply { addView(cta); addView(headline) }
        var loaded: View? = null
        // The anonymous subclass returns whatever loaded holds, so the test decides when the ad
        // view exists.
        val ad = object : NativeAdBase(activity, null, null, AdType.NATIVE, null, false, null) {
            override fun getAdView() = loaded
        }

        ad.setCustomDesign(android.R.color.black, android.R.color.holo_red_dark)
        assertNull(cta.background)                            // no ad view yet: nothing styled

        loaded = adView
        ad.show(activity, LinearLayout(activity))
        // The background takes the first colour and the headline the second, matching the argument
        // order of setCustomDesign.
        assertEquals(Color.BLACK, (cta.background as GradientDrawable).color!!.defaultColor)
        assertEquals(Color.WHITE, cta.currentTextColor)       // contrast to the dark background
        assertEquals(activity.getColor(android.R.color.holo_red_dark), headline.currentTextColor)

        // The headline is reset to green, so a design applied a second time would show as red
        // again.
        headline.setTextColor(Color.GREEN)
        ad.show(activity, LinearLayout(activity))             // the design was applied once
        assertEquals(Color.GREEN, headline.currentTextColor)
    }
}
