/*
 * Paints a custom look over the framework keyboard after the base class draws its keys. Each
 * onDraw rereads the preferences and configures the shared labelPaint with either a solid color or
 * a horizontal gradient. It then walks every key, optionally painting a background drawable before
 * drawing a centered styled label or a centered icon. The label size comes from the base class's
 * private label text size, read by reflection, plus 10.
 */
package com.telrotro.android

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.util.AttributeSet
import android.view.inputmethod.InputMethodSubtype
import androidx.core.content.ContextCompat
import app.keyboard.style.FontStyleManager
import keyboard.LatinKeyboard
import app.res3.Colors
import app.res3.DrawableResources
import app.settings.PreferenceStore
import java.lang.reflect.Field

class LatinKeyboardViewEnglish : KeyboardView {
    /**
     * Shared by onDraw and drawKeyLabel and reused across frames. onDraw resets align,
     * anti-aliasing and shader each frame. The color is only overwritten when a color branch
     * matches, so an unmatched preference keeps the previous frame's color.
     */
    private var labelPaint = Paint()
    /**
     * Replaced with a fresh PreferenceStore at the start of every onDraw.
     */
    private var settings: PreferenceStore? = null
    /**
     * Resolved on first use, which is the first label drawn, so the view's context already exists.
     */
    private val fontsManager by lazy { createFontsManager(this) }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Takes color resource ids and resolves them through ContextCompat. The gradient runs from x=0
     * to the view's measured width, so a label's color depends on its horizontal position in the
     * whole keyboard, not within its key. CLAMP repeats the end colors outside that span. The same
     * paint object is mutated and returned.
     */
    private fun applyGradient(start: Int, end: Int, paint: Paint): Paint {
        val shader = LinearGradient(
            0f, 0f, measuredWidth.toFloat(), 0f,
            intArrayOf(
                ContextCompat.getColor(context, start),
                ContextCompat.getColor(context, end)
            ),
            null,
            Shader.TileMode.CLAMP
        )
        paint.setShader(shader)
        return paint
    }


    /**
     * Loads the drawable anew for each key on each frame. Bounds match the key rectangle: a key at
     * x=10, y=20, 50 wide and 60 high gets Rect(10, 20, 60, 80).
     */
    private fun drawKeyBackground(drawableResId: Int, canvas: Canvas, key: Keyboard.Key) {
        val buttonResources = context.resources
        val drawable = buttonResources.getDrawable(drawableResId, null)
        val drawableState = key.currentDrawableState
        // The key's pressed or checked state is copied only when its first code is nonzero, so
        // code-0 keys keep the drawable's default state.
        if (key.codes[0] != 0) drawable.state = drawableState
        val bounds = Rect(key.x, key.y, key.x + key.width, key.y + key.height)
        drawable.bounds = bounds
        drawable.draw(canvas)
    }

    /**
     * Labels take precedence; the icon is drawn only when the label is null.
     */
    private fun drawKeyLabel(canvas: Canvas, key: Keyboard.Key) {
        val bounds = Rect()
        if (key.label != null) {

            // 1. Get styled text
            var label = fontsManager.styleText(key.label.toString(), isShifted)

            // 2. Reset font size first (important!)
            if (label.length > 1 && key.codes.size < 2) {
                // special keys styling
                // Falls back to 0 when the hidden label size cannot be read
                var labelSize = 0f
                // Reads KeyboardView's private mLabelTextSize by reflection and adds 10, so 14
                // becomes 24f. If the field is absent or inaccessible, the stack trace is printed
                // and the size stays 0.
                try {
                    val labelTextSizeField: Field = KeyboardView::class.java.getDeclaredField("mLabelTextSize")
                    labelTextSizeField.isAccessible = true
                    labelSize = (labelTextSizeField.get(this) as Int + 10).toFloat()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                labelPaint.textSize = labelSize
            } else {
                var labelSize = 0f
                try {
                    val labelTextSizeField: Field = KeyboardView::class.java.getDeclaredField("mLabelTextSize")
                    labelTextSizeField.isAccessible = true
                    labelSize = (labelTextSizeField.get(this) as Int + 10).toFloat()
                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }

                // normal keys styling
                labelPaint.textSize = labelSize
            }


            // 3. Calculate text bounds AFTER styling
            labelPaint.getTextBounds(label, 0, label.length, bounds)

            // 4. Draw styled label

                if (isShifted) {
                    // With CENTER alignment, x is the key's horizontal middle. The baseline sits
                    // half the text height below the key's vertical middle: y=0, height 100 and
                    // text height 20 give a baseline at 60.
                    canvas.drawText(
                        label,
                        key.x.toFloat() + key.width / 2,
                        key.y + key.height / 2f + bounds.height() / 2f,
                        labelPaint
                    )
                } else {
                    canvas.drawText(
                        label,
                        key.x.toFloat() + key.width / 2,
                        key.y + key.height / 2f + bounds.height() / 2f,
                        labelPaint
                    )

            }
        } else if (key.icon != null) {
            // Centers the icon at its intrinsic size. A 100-wide key with a 40-wide icon gets left
            // offset 30 and right offset 70 from key.x.
            key.icon.setBounds(
                key.x + (key.width - key.icon.intrinsicWidth) / 2,
                key.y + (key.height - key.icon.intrinsicHeight) / 2,
                key.x + (key.width - key.icon.intrinsicWidth) / 2 + key.icon.intrinsicWidth,
                key.y + (key.height - key.icon.intrinsicHeight) / 2 + key.icon.intrinsicHeight
            )
            key.icon.draw(canvas)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onDraw(canvas: Canvas) {
        // The base class draws first, so backgrounds and labels below are painted over its output.
        super.onDraw(canvas)
        // Preferences are reread every frame, so a changed setting shows on the next invalidate.
        settings = PreferenceStore(context)
        labelPaint.textAlign = Paint.Align.CENTER
        labelPaint.isAntiAlias = true
        // Clears any gradient from the previous frame so a solid-color branch is not masked by an
        // old shader.
        labelPaint.shader = null

        // A color_key of 0 defers to the keyboard_key theme. Values 1 to 12 pick a fixed color.
        // Any other value, including a missing preference, leaves the color as it was.
        when (settings?.getInt("color_key")) {
            // Themes 10, 11, 13, 14 and 15 set a gradient. Themes 12 and 5 set a solid color, and
            // any other theme falls back to white.
            0 -> when (settings?.getInt("keyboard_key")) {
                10 -> {
                    labelPaint = applyGradient(
                        Colors.circle_blue,
                        Colors.circle_blue2,
                        labelPaint
                    )
                }

                11 -> {
                    labelPaint = applyGradient(
                        Colors.circle_green,
                        Colors.circle_green2,
                        labelPaint
                    )
                }

                12 -> {
                    labelPaint.color = context.getColor(Colors.circle_pink)
                }

                13 -> {
                    labelPaint = applyGradient(
                        Colors.border_gradient,
                        Colors.border_gradient2,
                        labelPaint
                    )
                }

                14 -> {
                    labelPaint = applyGradient(
                        Colors.circle_red,
                        Colors.circle_red2,
                        labelPaint
                    )
                }

                15 -> {
                    labelPaint = applyGradient(
                        Colors.circle_orange,
                        Colors.circle_orange2,
                        labelPaint
                    )
                }

                5 -> {
                    labelPaint.color = context.getColor(Colors.happy_father)
                }

                else -> {
                    labelPaint.color = context.getColor(Colors.white)
                }
            }

            1 -> labelPaint.color = context.getColor(Colors.white)
            2 -> labelPaint.color = context.getColor(Colors.black)
            3 -> labelPaint.color = context.getColor(Colors.keyboardColor1)
            4 -> labelPaint.color = context.getColor(Colors.keyboardColor2)
            5 -> labelPaint.color = context.getColor(Colors.keyboardColor3)
            6 -> labelPaint.color = context.getColor(Colors.keyboardColor4)
            7 -> labelPaint.color = context.getColor(Colors.keyboardColor5)
            8 -> labelPaint.color = context.getColor(Colors.keyboardColor6)
            9 -> labelPaint.color = context.getColor(Colors.keyboardColor7)
            10 -> labelPaint.color = context.getColor(Colors.keyboardColor8)
            11 -> labelPaint.color = context.getColor(Colors.keyboardColor9)
            12 -> labelPaint.color = context.getColor(Colors.keyboardColor10)
        }
        // For each key the background is drawn before the label, so the label stays on top.
        for (key in keyboard.keys) {
            // With buttons enabled, a button_key outside 0 to 10 draws no background, but the
            // label is still drawn.
            if (settings != null && settings!!.getBoolean("enable_button_key")) {
                when (settings!!.getInt("button_key")) {
                    0 -> drawKeyBackground(DrawableResources.key_bg_transparent, canvas, key)
                    1 -> drawKeyBackground(DrawableResources.fk_fire, canvas, key)
                    2 -> drawKeyBackground(DrawableResources.fk_drop, canvas, key)
                    3 -> drawKeyBackground(DrawableResources.fk_diamond, canvas, key)
                    4 -> drawKeyBackground(DrawableResources.fk_enso, canvas, key)
                    5 -> drawKeyBackground(DrawableResources.square, canvas, key)
                    6 -> drawKeyBackground(DrawableResources.fk_triangle, canvas, key)
                    7 -> drawKeyBackground(DrawableResources.fk_hexagon, canvas, key)
                    8 -> drawKeyBackground(DrawableResources.fk_hexagon_2, canvas, key)
                    9 -> drawKeyBackground(DrawableResources.fk_hexagon_3, canvas, key)
                    10 -> drawKeyBackground(DrawableResources.fk_circle, canvas, key)
                }
            }
            drawKeyLabel(canvas, key)
        }
    }

    /**
     * The cast throws ClassCastException if the attached keyboard is not a LatinKeyboard.
     * invalidateAllKeys forces every key to be redrawn through onDraw.
     */
    fun setSubtypeOnSpaceKey(subtype: InputMethodSubtype?) {
        val kbd = keyboard as LatinKeyboard
        invalidateAllKeys()
    }
    /**
     * Obtains the FontStyleManager for this view's context. It is used only through the lazy
     * fontsManager.
     */
    private fun createFontsManager(styleKeyboard: LatinKeyboardViewEnglish) =
        FontStyleManager.getInstance(styleKeyboard.context)

    companion object
}
