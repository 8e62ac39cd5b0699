/*
 * Checks the edge lighting screen. launch starts EdgeMainActivity with a config, the preset row
 * holds one view per preset, and clicking a preset stores its colours in the shared colour
 * provider. A second test draws EdgeView into a bitmap with native graphics after the colours
 * change and the main looper has run. It checks that the edge band takes the stored colour and
 * that the notch cuts the top centre until it is switched off.
 */
package com.dordavo

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import app.ads.flags.FlagKeys
import com.dordavo.activity.EdgeMainActivity
import com.dordavo.utils.EdgeUtils
import com.dordavo.view.EdgeView
import com.dorrotra.callwallpaper.android2023.R
import edge.EdgeLightConfig
import edgetheme.GradientColorProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EdgeMainActivityTest {

    @Test
    fun launchOpensScreenWhosePresetsStoreColours() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        EdgeMainActivity.launch(host, EdgeLightConfig(host, FlagKeys("i", "t", "b"), null, null))
        // The started intent is read back from the host's shadow rather than run, then used to
        // build the real activity below.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(EdgeMainActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(EdgeMainActivity::class.java, intent).setup().get()
        assertTrue(EdgeMainActivity.isLightTheme)
        assertTrue(activity.findViewById<View>(R.id.edge_view) is EdgeView)
        val presets = activity.findViewById<LinearLayout>(R.id.edge_presets)
        assertEquals(EdgeMainActivity.PRESETS.size, presets.childCount)
        presets.getChildAt(2).performClick()
        assertEquals(EdgeMainActivity.PRESETS[2], EdgeUtils.getColorProvider().getColors())
    }

    @Test
    fun previewDrawsStoredColoursAndNotch() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = EdgeView(activity, Robolectric.buildAttributeSet().build())
        val provider = EdgeUtils.getColorProvider()
        // init keeps the provider already created, so one fetched earlier stays the shared
        // instance.
        EdgeUtils.init(activity)
        assertSame(provider, EdgeUtils.getColorProvider())
        assertEquals(GradientColorProvider.DEFAULT_COLORS, provider.getColors())

        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 2280)
        provider.setColors(listOf(Color.GREEN))
        // Idling lets the view pick up the new colours, which reach it through the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        val bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // left edge band in the stored colour; top centre cut out by the notch
        assertEquals(Color.GREEN, bitmap.getPixel(8, 1140))
        assertNotEquals(Color.GREEN, bitmap.getPixel(540, 8))

        provider.setColors(listOf(Color.BLUE))
        shadowOf(Looper.getMainLooper()).idle()
        // With the notch off, the top-centre pixel checked below is painted like the rest of the
        // band.
        view.setEnableNotch(false)
        view.draw(Canvas(bitmap))
        view.draw(Canvas(bitmap))
        assertEquals(Color.BLUE, bitmap.getPixel(8, 1140))
        assertEquals(Color.BLUE, bitmap.getPixel(540, 8))
    }
}
