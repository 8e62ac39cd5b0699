/*
 * Renders the English keyboard view into a bitmap with native graphics. It then checks the pixels
 * of the first key after the stored key colour changes between two draws.
 */
package com.telrotro.android

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.res3.Colors
import app.res3.Ids
import app.res3.Layouts
import app.res3.Xmls
import app.settings.PreferenceStore
import keyboard.LatinKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LatinKeyboardViewEnglishTest {
    /**
     * The chosen key shape is drawn behind each key and the labels in the chosen key colour, also
     * after a gradient key theme was drawn first.
     */
    @Test
    fun keysAreDrawnInTheChosenShapeAndLabelColour() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // These values are written before the layout is inflated, so they are already stored when
        // the view first draws.
        val prefs = PreferenceStore(app).apply {
            putInt("color_key", 0)
            putInt("keyboard_key", 10)
            putBoolean("enable_button_key", true)
            putInt("button_key", 1)
        }
        val root = LayoutInflater.from(app).inflate(Layouts.fk_default_keyboard, null)
        val view = root.findViewById<LatinKeyboardViewEnglish>(Ids.keyboard)
        view.setKeyboard(LatinKeyboard(app, Xmls.qwerty))
        // The width is fixed at exactly 1080. A height spec of 0 is unspecified mode, so the root
        // takes whatever height its content asks for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Changing color_key between the two draws checks that the view reads the stored value
        // again at each draw. Erasing the bitmap ensures no pixel from the first draw survives.
        prefs.putInt("color_key", 3)
        bitmap.eraseColor(0)
        view.draw(Canvas(bitmap))
        val key = view.keyboard.keys[0]
        // The pixel one step inside the first key's top-left corner lies on the key's shape, away
        // from its label.
        assertEquals(0xFF999944.toInt(), bitmap.getPixel(key.x + 1, key.y + 1))
        val labelColour = app.getColor(Colors.keyboardColor1)
        // Counts the pixels inside the first key's bounds that exactly match the label colour. Any
        // match shows the label was drawn in it.
        val labelPixels = (key.x until key.x + key.width).sumOf { x ->
            (key.y until key.y + key.height).count { y -> bitmap.getPixel(x, y) == labelColour }
        }
        assertTrue(labelPixels > 0)
    }
}
