/*
 * Shows a bottom-sheet rating prompt whose views come from subclasses. showIfDue or showDialog
 * decides whether the sheet appears. Subclasses pass the chosen stars in through setRating, then
 * call rateAndDismiss or dismissWithSkip. A rating of 4 or more opens the Play Store page and
 * registers this fragment for activity lifecycle callbacks, so the listener gets onRate(rating,
 * true) when an activity next resumes. Lower ratings go to showLowRatingView, while skips, back
 * presses and declined shows report onRate(-1f, false).
 */
package com.lanrerel

import listeners.RateListener
import prefs.RatePrefs
import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import styles.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseRateDialog() : BottomSheetDialogFragment(), Application.ActivityLifecycleCallbacks {


    private var listener: RateListener? = null
    /**
     * The star value last passed in by a subclass through setRating. It stays 0 until then, and
     * rateAndDismiss compares it with 4.
     */
    private var rating: Float = 0f

    /**
     * Assigned in onCreate, showDialog and showIfDue. onStart and rateAndDismiss read it.
     */
    private lateinit var ratePref: RatePrefs

    /**
     * Optional resource ids read back through the getters below. Null means the subclass keeps its
     * layout defaults.
     */
    private var imageRes: Int? = null
    private var footerImage: Int? = null
    private var positiveTextColor: Int? = null
    private var negativeTextColor: Int? = null
    private var positiveBackground: Int? = null
    private var negativeBackground: Int? = null
    private var emptyStarDrawable: Int? = null
    private var filledStarDrawable: Int? = null
    /**
     * True only when the sheet was shown with rateNow false, so a forced prompt never saves its
     * rating.
     */
    private var saveRatingEnabled: Boolean = false
    /**
     * The window dim applied in onStart, from 0 for no dimming to 1 for full dimming.
     */
    private var dimAmount: Float =0.4f

    abstract fun showLowRatingView()

    /**
     * rateNow true always shows the sheet and turns saving off. A scheduled prompt (rateNow false)
     * is skipped, with onRate(-1f, false), once a rating has already been saved.
     */
    fun showDialog(currentActivity: FragmentActivity, rateNow: Boolean) {
        ratePref = RatePrefs.get(currentActivity, 4f)
        try {
            saveRatingEnabled = !rateNow

            if (!rateNow && ratePref.hasRated()) {
                listener?.onRate(-1f, false)
                return
            }

            this.show(currentActivity.supportFragmentManager, tag)

        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        }
    }

    /**
     * Fires when the user comes back from the store. It unregisters first so that later resumes
     * don't report again, then reports the rating as completed.
     */
    override fun onActivityResumed(activity: Activity) {
        activity.application.unregisterActivityLifecycleCallbacks(this)
        listener?.onRate(rating, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogAnimations)
        ratePref = RatePrefs.get(requireActivity(), 4f)
    }




    /**
     * Records a launch each time the sheet starts. It clears the window background so the sheet's
     * own shape shows.
     */
    override fun onStart() {
        super.onStart()
        ratePref.recordLaunch()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setDimAmount(dimAmount)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is handled on key-up only, so one press reports a single skip rather than two.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                android.util.Log.d("TAG22", "onViewCreated: onRate back clicked")
                listener?.onRate(-1f, false)
                dismissAllowingStateLoss()
                true
            } else false
        }
    }



    fun getFooterImage(): Int? {
        return footerImage
    }

    fun getImageRes(): Int? {
        return imageRes
    }

    fun getPositiveTextColor(): Int? {
        return positiveTextColor
    }

    fun getNegativeTextColor(): Int? {
        return negativeTextColor
    }

    fun getPositiveBackground(): Int? {
        return positiveBackground
    }


    fun getNegativeBackground(): Int? {
        return negativeBackground
    }


    fun getEmptyStarDrawable(): Int? {
        return emptyStarDrawable
    }

    fun getFilledStarDrawable(): Int? {
        return filledStarDrawable
    }


    /** Internal actions used by subclasses **/
    protected fun dismissWithSkip() {
        listener?.onRate(-1f, false)
        dismissAllowingStateLoss()
    }

    /**
     * For example, rating 5 with saving on saves 5, opens the store for this package, registers
     * for the resume callback and dismisses. Rating 3 saves 3 and leaves the sheet open for
     * showLowRatingView, which has to close it itself.
     */
    protected fun rateAndDismiss() {
        if (saveRatingEnabled) ratePref.saveRating(rating)

        if (rating >= 4f) {
            activity?.packageName?.let { packageName ->
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                    // Pinning the package makes the market URI throw ActivityNotFoundException
                    // when the store app is missing, which triggers the browser fallback below.
                    intent.setPackage("com.android.vending")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    startActivity(webIntent)
                }
                // Registered after the store opens so that onActivityResumed runs on return. If
                // activity is null here, nothing is registered and the listener is never called.
                activity?.application?.registerActivityLifecycleCallbacks(this)
            }
        } else {
            showLowRatingView()
            return
        }
        dismissAllowingStateLoss()
    }




    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    fun setImageRes(imageRes: Int): BaseRateDialog {
        this.imageRes = imageRes
        return this
    }


    fun setPositiveTextColor(@ColorRes color: Int): BaseRateDialog {
        this.positiveTextColor = color
        return this
    }

    fun setDimAmount(dimAmount: Float): BaseRateDialog {
        this.dimAmount = dimAmount
        return this
    }


    protected fun setRating(rating: Float) {
        this.rating = rating
    }



    fun setListener(listener: RateListener): BaseRateDialog {
        this.listener = listener
        return this
    }


    /**
     * Counts this call for key, then shows the sheet if the value from getOrDefault equals the one
     * stored under key_initial, or if getInt(key) is a multiple of the interval. showDialog can
     * still decline if a rating was already saved.
     */
    fun showIfDue(currentActivity: FragmentActivity, key: String, initial: Int, interval: Int) {
        ratePref = RatePrefs.get(currentActivity, 4f)

        ratePref.countCall(key, initial)


        val launch = ratePref.getOrDefault(key, initial)
        val value = ratePref.getInterval(key, interval)
        val initialShown = ratePref.getInt("${key}_initial")

        val isInitialCase = launch == initialShown
        // For example, if getInt(key) returns 10 and the interval is 5, then 10 % 5 == 0 and the
        // sheet is due. A value of 12 would report a skip.
        val isIntervalCase = ratePref.getInt(key) % value == 0

        android.util.Log.d("TAG_RATE", "show: initialCase:$isInitialCase intervalCase:$isIntervalCase")

        if (isInitialCase || isIntervalCase) {
            if (isInitialCase) {
                // Marked only in the initial case; the interval case leaves this record alone.
                ratePref.markInitialShown(key)
            }
            showDialog(currentActivity, rateNow = false)
        } else {
            listener?.onRate(-1f, false)
        }
    }


}
