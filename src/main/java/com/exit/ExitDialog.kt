/*
 * Shows a full-width exit confirmation dialog over an activity. It is built only through Builder,
 * so options and the activity's state are checked first. Options carries the ad listener and an
 * optional color resource. The init block inflates the layout, tints the exit button and wires
 * both buttons before asking the listener to fill the ad slot.
 */
package com.exit

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import adlisteners.AdsManager
import com.lanrerel.databinding.ZugarDialogExitBinding

/**
 * The "leave the app?" dialog: its native-ad slot is filled through the listener, exit closes the
 * app's task, cancel only closes the dialog.
 */
class ExitDialog private constructor(private val activity: Activity, private val options: Options) :
    Dialog(activity) {

    class Options(val listener: AdsManager.ExitListener) {
        /**
         * Zero means unset, and init tints the exit button only when a color resource was given.
         */
        @ColorRes
        var mainColor: Int = 0
            private set

        fun setMainColor(@ColorRes color: Int): Options {
            mainColor = color
            return this
        }
    }

    class Builder(private val activity: Activity) {
        private var options: Options? = null

        fun setConfig(options: Options): Builder {
            this.options = options
            return this
        }

        fun show(): ExitDialog? {
            val options = options ?: return null
            // Returns null instead of showing over a finishing or destroyed activity, as it also
            // does when setConfig was never called.
            if (activity.isFinishing || activity.isDestroyed) return null
            return ExitDialog(activity, options).also { it.show() }
        }
    }

    private val binding = ZugarDialogExitBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        // The transparent window background lets the layout's own shape show, and the next line
        // makes the dialog span the screen width while keeping its content height.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (options.mainColor != 0) {
            binding.btnExit.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(activity, options.mainColor))
        }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnExit.setOnClickListener {
            dismiss()
            // The dialog is dismissed first, then finishAffinity closes this activity and those
            // below it in the task that share its affinity.
            activity.finishAffinity()
        }
        options.listener.showExitNative(activity, binding.nativeLarge)
    }
}
