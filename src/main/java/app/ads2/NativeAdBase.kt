/*
 * Recolours a native ad's call-to-action, attribution and text views, and can put back their
 * earlier look. setCustomDesign resolves colours, stores them as a pending design and applies it
 * at once through applyDesign. applyPendingDesign, the base-class hook, applies a stored design
 * again and then clears it. The first recolour saves the original CTA background, attribution
 * colour and headline colour, and a call with 0 restores them.
 */
package app.ads2

import android.app.Activity
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import app.ads.core.AdBase
import app.ads.listeners.AdClickListener
import app.ads.listeners.AdStateListener
import app.R
import app.resources.DrawableIds
import app.ads.types.AdType
import app.util.DrawableUtils

abstract class NativeAdBase(
    activity: Activity,
    placement: String?,
    layout: LinearLayout?,
    adType: AdType,
    adListener: AdClickListener?,
    immersiveModeEnabled: Boolean,
    callback: AdStateListener?
) : AdBase<NativeAdBase>(
    activity,
    placement,
    layout,
    adListener,
    false,
    immersiveModeEnabled,
    callback,
    adType
) {

    /**
     * Pending design from setCustomDesign. applyPendingDesign uses it only when both background
     * fields are set, and afterwards clears all three, so this hook applies each stored design at
     * most once.
     */
    private var pendingBackground: Drawable? = null
    private var pendingBackgroundColor: Int? = null
    private var pendingTextColor: Int? = null

    /**
     * Saved before the first recolour and never reset here, so a restore always returns to the
     * look the ad had before any custom design.
     */
    private var originalCtaBackground: Drawable? = null
    private var originalAttributionColor: Int? = null
    private var originalHeadlineColor: Int? = null

    protected override fun applyPendingDesign() {
        pendingBackgroundColor?.let { color ->
            pendingBackground?.let { drawable ->
                applyDesign(drawable, color, pendingTextColor)
                pendingBackgroundColor = null
                pendingBackground = null
                pendingTextColor = null
            }
        }
    }

    private fun applyDesign(
        drawable: Drawable?,
        backgroundColor: Int,
        @ColorRes textColor: Int?
    ) {
        // If getAdView() returns null, every lookup is null and each step below does nothing.
        val cta = getAdView()?.findViewById<View>(R.id.ad_call_to_action)
        val attribution = getAdView()?.findViewById<View>(R.id.ad_attribution)
        val headline = getAdView()?.findViewById<View>(R.id.ad_headline)
        val body = getAdView()?.findViewById<View>(R.id.ad_body)

        // CTA Background
        drawable?.let {
            // The CTA background acts as the marker: the attribution colour is captured only
            // together with it, on the first call that brings a drawable.
            if (originalCtaBackground == null) {
                originalCtaBackground = cta?.background
                originalAttributionColor = (attribution?.background as ColorDrawable?)?.color
            }
            cta?.background = it
            attribution?.setBackgroundColor(backgroundColor)
        }

        // Text Color
        textColor?.let { colorRes ->
            (cta as? TextView)?.run {
                // The CTA text ignores colorRes and takes black or white to contrast with the new
                // background, but only when a text colour was given at all.
                val contrastColor = if (DrawableUtils.isDarkColor(backgroundColor, 0.3)) {
                    android.R.color.white
                } else {
                    android.R.color.black
                }
                setTextColor(ContextCompat.getColor(activityContext, contrastColor))
            }

            // colorRes is first treated as a colour resource id; if no such resource exists, the
            // int itself is used as a colour value.
            val resolvedTextColor = try {
                ContextCompat.getColor(activityContext, colorRes)
            } catch (e: Resources.NotFoundException) {
                colorRes
            }

            // Apply to headline
            (headline as? TextView)?.apply {
                // Only the headline's first colour is saved. The body's and the CTA text's are
                // not, so the 0 path of setCustomDesign leaves those as they were last set.
                if (originalHeadlineColor == null) originalHeadlineColor = currentTextColor
                setTextColor(resolvedTextColor)
            }

            // Apply to body
            (body as? TextView)?.setTextColor(resolvedTextColor)
        }
    }

    fun setCustomDesign(
        @ColorRes backgroundColorRes: Int = 0,
        @ColorRes textColorRes: Int? = null
    ) {
        // With 0, the pending design is dropped and the saved originals are put back.
        if (backgroundColorRes != 0) {
            // btn_native_bg must be a GradientDrawable or the cast throws; it is then filled with
            // the resolved colour.
            val color = ContextCompat.getColor(activityContext, backgroundColorRes)
            val drawable =
                ContextCompat.getDrawable(activityContext, DrawableIds.btn_native_bg) as GradientDrawable
            drawable.setColor(color)

            // Stored as well as applied, so applyPendingDesign can apply the same design again
            // later.
            pendingBackgroundColor = color
            pendingBackground = drawable
            pendingTextColor = textColorRes
            applyDesign(drawable, color, textColorRes)
        } else {
            pendingBackgroundColor = null
            pendingBackground = null
            pendingTextColor = null
            val adView = getAdView()
            // Each restore step runs only if its original was captured; with no earlier custom
            // design, nothing changes.
            originalCtaBackground?.let { adView?.findViewById<View>(R.id.ad_call_to_action)?.background = it }
            originalAttributionColor?.let { adView?.findViewById<View>(R.id.ad_attribution)?.setBackgroundColor(it) }
            originalHeadlineColor?.let { (adView?.findViewById<View>(R.id.ad_headline) as? TextView)?.setTextColor(it) }
        }
    }

    /**
     * Self-typed builder: T is the concrete subclass, so setAdType can return it for chaining,
     * provided each subclass names itself as T.
     */
    abstract class NativeBuilder<T : NativeBuilder<T>>(
        activity: Activity
    ) : AdBase.Builder<NativeAdBase, T>(activity) {

        private var adType: AdType? = null

        protected fun getAdType() = adType

        fun setAdType(adType: AdType): T {
            this.adType = adType
            return this as T
        }
    }
}
