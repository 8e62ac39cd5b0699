/*
 * Adapts BaseTutorialDialog to a view binding. It hands the base class the pager, next button, ad
 * layouts and loading view, plus an adapter built with primaryColor(). After super.onCreate,
 * onCreate reads remote config to place and color the next button. It then sizes and colors the
 * progress bar, sets swiping and toggles the ad containers according to isAdEnabled().
 * onPageChanged keeps the progress bar in step with the pager. Subclasses can override
 * progressParams and isSwipeEnabled.
 */
package app.tutorial

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.lanrerel.databinding.ZugarDialogTutorialBinding

import logging.ClickLogger
import app.util.DrawableUtils

import app.resources.ColorResources
import app.resources.DrawableIds

import tutorial.BaseTutorialDialog
import tutorial.TutorialContent

abstract class TutorialDialog : BaseTutorialDialog<ZugarDialogTutorialBinding>() {

    /**
     * Color resource ids for the progress bar: bgColor fills the track layer, while startColor and
     * endColor form the fill gradient. By default bgColor and startColor are the same color.
     */
    data class ProgressParams(
        @ColorRes val bgColor: Int = ColorResources.z_tutorial_progress_start,
        @ColorRes val startColor: Int = ColorResources.z_tutorial_progress_start,
        @ColorRes val endColor: Int = ColorResources.z_tutorial_progress_end
    )

    private val swipeEnabled = true
    /**
     * The default is true; onCreate reads it once, so subclasses override it to lock the pager.
     */
    protected open val isSwipeEnabled: Boolean
        get() = swipeEnabled

    /**
     * Read only in updateProgressColors during onCreate, so an override must be ready by then.
     */
    open val progressParams: ProgressParams = ProgressParams()

    override fun createAdapter(
        context: Context,
        tutorials: List<TutorialContent.TutParams>,
    ): TutorialPagerAdapter {
        // primaryColor() becomes the adapter's titleColor; the adapter falls back to its own title
        // color when that value is null or 0.
        return TutorialPagerAdapter(context, tutorials, primaryColor())
    }

    override fun loadingView(): View {
        return binding().loadingAnimation
    }

    override fun contentRoot(): View {
        return binding().rootInside
    }

    override fun dialogVariant(): BaseTutorialDialog.DialogVariant {
        return BaseTutorialDialog.DialogVariant.Z
    }

    override fun bannerLayout(): LinearLayout {
        return binding().bottomBanner
    }

    override fun nativeAdLayout(): LinearLayout {
        return binding().nativeLarge
    }

    override fun nextButton(): TextView {
        return binding().btnNext
    }

    override fun viewPager(): ViewPager {
        return binding().pager
    }

    /**
     * Pages are zero-based but progress starts at 1. For example, with 3 pages the last page
     * (index 2) sets progress to 3, which equals max.
     */
    override fun onPageChanged(currentPage: Int) {
        binding().progressBar.progress = currentPage + 1
    }

    /**
     * All four ad views share one visibility. GONE is used rather than INVISIBLE so that they take
     * no layout space when ads are off.
     */
    private fun updateBannerVisibility() {
        binding().bannerContainer.setVisibility(if (isAdEnabled()) View.VISIBLE else View.GONE)
        binding().bottomBanner.setVisibility(if (isAdEnabled()) View.VISIBLE else View.GONE)
        binding().nativeContainer.setVisibility(if (isAdEnabled()) View.VISIBLE else View.GONE)
        binding().nativeLarge.setVisibility(if (isAdEnabled()) View.VISIBLE else View.GONE)
    }

    /**
     * An empty remote value, or one that Color.parseColor rejects with IllegalArgumentException,
     * falls back to tutorial_next_color for the text color.
     */
    private fun applyNextButtonColor() {
        val tutorialButtonColor = remoteConfig().getString(
            "tutorial_button_color"
        )
        if (tutorialButtonColor.isEmpty()) {
            binding().btnNext
                .setTextColor(ContextCompat.getColor(this, ColorResources.tutorial_next_color))
        } else {
            try {
                val parsedColor: Int = Color.parseColor(tutorialButtonColor)
                binding().btnNext.setTextColor(parsedColor)
            } catch (e: IllegalArgumentException) {
                ClickLogger.d("unknown color from remote")
                binding().btnNext
                    .setTextColor(ContextCompat.getColor(this, ColorResources.tutorial_next_color))
            }
        }

        val drawable = DrawableIds.zugar_ic_right_tuts

        // The icon tint follows the same three-way choice as the text color, so the text and the
        // icon always match.
        val tintedIcon: Drawable? = if (tutorialButtonColor.isEmpty())
            DrawableUtils.getTintedDrawable(

                this, drawable, ContextCompat.getColor(this, ColorResources.tutorial_next_color)

            )
        else
            try {
                DrawableUtils.getTintedDrawable(
                    this, drawable, Color.parseColor(tutorialButtonColor)
                )
            }catch (e: java.lang.IllegalArgumentException){
                DrawableUtils.getTintedDrawable(
                    this, drawable, ContextCompat.getColor(this, ColorResources.tutorial_next_color)
                )
            }

        // The relative slots are start, top, end and bottom, so the tinted arrow sits after the
        // button text.
        binding().btnNext
            .setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null, tintedIcon, null
            )
    }

    /**
     * Requires the progress drawable to be a LayerDrawable whose layer 0 is a GradientDrawable and
     * whose layer 1 is a ClipDrawable wrapping a GradientDrawable; any other structure throws
     * ClassCastException.
     */
    private fun updateProgressColors() {
        val progressBar = binding().progressBar
        val drawable = progressBar.progressDrawable
        val layerDrawable = drawable as LayerDrawable
        val backgroundDrawable =
            layerDrawable.getDrawable(0) as GradientDrawable
        val progressDrawable =
            (layerDrawable.getDrawable(1) as ClipDrawable)
                .drawable as GradientDrawable
        // Without a custom end color the gradient ends in the primary color
        val endColor: Int = if (progressParams.endColor != ColorResources.z_tutorial_progress_end) {
             ContextCompat.getColor(this, progressParams.endColor)
         } else {
            ContextCompat.getColor(this, primaryColor())
        }
        // The gradient runs from startColor to endColor, in array order.
        val colors = intArrayOf(
            ContextCompat.getColor(this, progressParams.startColor),
            endColor
        )
        progressDrawable.colors = colors
        backgroundDrawable.setColor(ContextCompat.getColor(
                this, progressParams.bgColor
        ))
        progressBar.setProgressDrawable(layerDrawable)


        // Update the next button's text color and end icon
        applyNextButtonColor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val buttonPosition = remoteConfig().getString(
            "tutor_buton_position"
        )
        // Any value other than "right" or "left", including an empty string, centers the button.
        val gravity = when (buttonPosition) {
            "right" -> {
                Gravity.END
            }
            "left" -> {
                Gravity.START
            }
            else -> {
                Gravity.CENTER
            }
        }
        // The cast requires buttonLayout's parent to be a LinearLayout; the gravity change edits
        // the existing params object in place.
        val params = binding()
            .buttonLayout
            .layoutParams as LinearLayout.LayoutParams
        params.gravity = gravity

        // With no adapter set yet, max falls back to 2. Progress 1 marks the first page, matching
        // the page-plus-one rule in onPageChanged.
        binding().progressBar.max = binding().pager.adapter?.count ?: 2
        binding().progressBar.progress = 1
        updateProgressColors()
        binding().pager.setSwipeEnabled(isSwipeEnabled)

        updateBannerVisibility()
    }

    override fun inflateBinding(): ZugarDialogTutorialBinding {
        return ZugarDialogTutorialBinding.inflate(
            layoutInflater
        )
    }


}
