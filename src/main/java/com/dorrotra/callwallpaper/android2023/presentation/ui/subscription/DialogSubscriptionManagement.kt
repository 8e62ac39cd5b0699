/*
 * Shows a full-screen dialog with a message and a continue button, both taken from string resource
 * ids, and reports the outcome to a SubscriptionListener. The companion show stores the ids and
 * the listener on a new instance and adds it in a transaction. onViewCreated later resolves the
 * ids with getString. Any dismissal reaches onDismiss and so onClose, and a declined show calls
 * onClose directly, so a continue tap yields both onContinue and onClose.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.subscription

import activitystate.isActivityReady
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.FILL_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorrotra.callwallpaper.android2023.databinding.DialogSubscriptionManagementBinding
import dialogguard.isDialogSuppressed
import listeners.SubscriptionListener
import app.res.LayoutRes
import app.res.StringRes

class DialogSubscriptionManagement : DialogFragment(LayoutRes.dialog_subscription_management) {

    /**
     * These defaults are used when show did not supply the ids, for example after the framework
     * recreates the fragment, and in that case the listener stays null.
     */
    private var titleTextRes: Int = StringRes.subs_management_dialog_text_1
    private var buttonTextRes: Int = StringRes.subs_management_btn_text_1
    private var subsListener: SubscriptionListener? = null
    private lateinit var binding: DialogSubscriptionManagementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Only the key-up of Back is consumed and dismisses; other keys fall through.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        subsListener?.onClose()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(FILL_PARENT, FILL_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogSubscriptionManagementBinding.bind(view)
        binding.dialogText.text = getString(titleTextRes)
        binding.continueButton.text = getString(buttonTextRes)
        binding.closeButton.setOnClickListener { dismiss() }
        // dismiss comes before onContinue, so the listener's navigation starts while this dialog
        // is closing.
        binding.continueButton.setOnClickListener {
            dismiss()
            subsListener?.onContinue()
        }
    }

    private fun storeTextResIds(newTitleTextRes: Int, newButtonTextRes: Int) {
        titleTextRes = newTitleTextRes
        buttonTextRes = newButtonTextRes
    }

    private fun storeSubsListener(newSubsListener: SubscriptionListener?) {
        subsListener = newSubsListener
    }

    companion object {
        fun show(
            act: FragmentActivity?,
            subsListener: SubscriptionListener,
            titleTextRes: Int,
            buttonTextRes: Int
        ) {
            // When isDialogSuppressed reports true or isActivityReady reports false, nothing is
            // added and only onClose is called; commitAllowingStateLoss permits the add after
            // state has been saved.
            if (!isDialogSuppressed(act) && isActivityReady(act)) {
                DialogSubscriptionManagement().also {
                    it.storeTextResIds(titleTextRes, buttonTextRes)
                    it.storeSubsListener(subsListener)
                    act?.supportFragmentManager?.beginTransaction()?.let { tran ->
                        tran.add(it, it.tag)
                        tran.commitAllowingStateLoss()
                    }
                }
            } else {
                subsListener.onClose()
            }
        }
    }
}
