/*
 * show decides whether the dialog appears at all; if it does, the listener is attached to the new
 * fragment, and each button ends by dismissing. Paths that end without Watch report onClose,
 * through onDismiss or, when the dialog is not shown, straight from show. Watch reports
 * onRequestReward and then onRewardShown instead.
 */
package com.dorrotra.callwallpaper.android2023.utils

import activitystate.isActivityReady
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.res.LayoutRes
import com.dorrotra.callwallpaper.android2023.databinding.DialogRewardedBinding
import dialogguard.isDialogSuppressed
import premium.openSubscriptionScreen

/**
 * Offers a locked module for a rewarded ad ("Watch") or the premium page ("Get Pro"). Build it
 * only via show, so the listener is stored before the view binds.
 */
class DialogReward : DialogFragment(LayoutRes.dialog_rewarded) {

    interface RewardListener {
        fun onRequestReward()
        fun onRewardShown()
        fun onClose()
    }

    private var rewardListener: RewardListener? = null
    /**
     * Set only by Watch, before dismiss, so that the dismissal it causes is not also reported as a
     * close.
     */
    private var watched = false
    private lateinit var binding: DialogRewardedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal without watching is a close.
        if (!watched) rewardListener?.onClose()
    }

    override fun onStart() {
        super.onStart()
        // A transparent, full-size window leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogRewardedBinding.bind(view)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.getProButton.setOnClickListener {
            // Get Pro leaves watched false, so this path reports onClose as well.
            dismiss()
            requireActivity().openSubscriptionScreen("reward")
        }
        binding.watchButton.setOnClickListener {
            watched = true
            dismiss()
            rewardListener?.onRequestReward()
            rewardListener?.onRewardShown()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, listener: RewardListener) {
            // When the dialog is suppressed or the activity is not ready, the listener hears
            // onClose at once, so callers get an answer either way.
            if (!isDialogSuppressed(activity) && isActivityReady(activity)) {
                DialogReward().also {
                    it.rewardListener = listener
                    it.show(activity.supportFragmentManager, "DialogReward")
                }
            } else {
                listener.onClose()
            }
        }
    }
}
