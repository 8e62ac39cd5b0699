package app.ads.core

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.ads.listeners.AdClickListener
import app.ads.listeners.AdRevenueListener
import app.ads.listeners.AdStateListener
import app.ads.types.AdType

/**
 * Stand-in for the ad SDK's ad object: no ad is loaded, so there is no ad view and show puts
 * nothing into the container.
 */
abstract class AdBase<T>(
    activity: Activity,
    placement: String?,
    layout: LinearLayout?,
    adListener: AdClickListener?,
    autoLoad: Boolean,
    immersiveModeEnabled: Boolean,
    callback: AdStateListener?,
    adType: AdType
) {
    protected val activityContext: Context = activity

    open fun getAdView(): View? = null

    /** Called once the ad view is filled, to restyle it. */
    protected open fun applyPendingDesign() {
    }

    fun show(activity: Activity, container: LinearLayout) {
        if (getAdView() != null) applyPendingDesign()
    }

    abstract class Builder<A, T : Builder<A, T>>(protected val activity: Activity) {

        @Suppress("UNCHECKED_CAST")
        private fun self(): T = this as T

        fun setRemoteKeys(enableKey: String, idKey: String): T = self()

        fun setTag(tag: String): T = self()

        fun setAutoLoad(autoLoad: Boolean): T = self()

        fun setRevenueListener(listener: AdRevenueListener): T = self()

        abstract fun build(): A
    }
}
