/*
 * Shows a full-screen dialog describing one FeatureModule and reports the user's choice to a
 * ModuleCallback. The companion show checks the activity, stores the module and callback on a new
 * instance, then adds it with a fragment transaction. The view is bound later, in onViewCreated,
 * from those stored fields. Every dismissal goes through onDismiss, which calls onClose, and show
 * calls onClose itself when it declines to display, so the callback hears onClose in both cases.
 */
package com.dorrotra.callwallpaper.android2023.presentation.ui.moduleinfo

import activitystate.isActivityReady
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent.ACTION_UP
import android.view.KeyEvent.KEYCODE_BACK
import android.view.View
import android.view.ViewGroup.LayoutParams.FILL_PARENT
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.dorrotra.callwallpaper.android2023.databinding.DialogModuleInfoBinding
import dialogguard.isDialogSuppressed
import app.modules.FeatureModule
import app.modules.ModuleCallback
import app.res.LayoutRes

class DialogModuleInfo : DialogFragment(LayoutRes.dialog_module_info) {

    //Properties
    private var moduleInfo: FeatureModule? = null
    /**
     * Both fields are filled only by show before the fragment is added and are not put in a
     * Bundle, so an instance recreated by the framework starts with them null and the ?. calls on
     * infoListener then do nothing.
     */
    private var infoListener: ModuleCallback? = null

    //Bindings
    private lateinit var binding: DialogModuleInfoBinding

    /**
     * Handle system back keystroke event.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // Only the key-up of Back is consumed, so dismiss runs once per press; other keys return
        // false and keep their default handling.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KEYCODE_BACK && event.action == ACTION_UP) {
                dismiss()
                true
            } else {
                false
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reached after the icons, the secondary button and a back press, so a caller can get
        // onModuleReady and then onClose from the same dialog.
        infoListener?.onClose()
    }

    /**
     * Handle layout dimensions.
     */
    override fun onStart() {
        super.onStart()
        // A transparent window background with FILL_PARENT width and height makes the dialog
        // window cover the screen, with only the inflated layout drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(FILL_PARENT, FILL_PARENT)
    }

    /**
     * Initialize bindings and set listeners.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogModuleInfoBinding.bind(view)

        //Binding data
        binding.setEnabled(true)
        binding.setModuleInfo(moduleInfo)

        //Handling clicks
        binding.primaryIcon.setOnClickListener { dismiss() }
        binding.secondaryIcon.setOnClickListener { dismiss() }
        // This only clears enabled in the binding. The dialog stays open and no callback fires.
        binding.primaryButton.setOnClickListener { binding.setEnabled(false) }
        binding.secondaryButton.setOnClickListener {
            // The dialog is dismissed first, so onModuleReady runs while it is already closing.
            dismiss()
            infoListener?.onModuleReady(moduleInfo)
        }
    }

    /**
     * Store info listener.
     */
    private fun storeInfoListener(newInfoListener: ModuleCallback?) {
        infoListener = newInfoListener
    }

    /**
     * Store module info.
     */
    private fun storeModuleInfo(newModuleInfo: FeatureModule?) {
        moduleInfo = newModuleInfo
    }

    /**
     * Get public access to hosted class method.
     */
    companion object {
        /**
         * Adds nothing and only calls onClose when isDialogSuppressed reports true or
         * isActivityReady reports false; commitAllowingStateLoss lets the add go through even
         * after the activity state has been saved.
         */
        fun show(act: FragmentActivity?, moduleInfo: FeatureModule, infoListener: ModuleCallback) {
            if (!isDialogSuppressed(act) && isActivityReady(act)) {
                //Construct and store data
                DialogModuleInfo().also {
                    it.storeModuleInfo(moduleInfo)
                    it.storeInfoListener(infoListener)
                    act?.supportFragmentManager?.beginTransaction()?.let { tran ->
                        tran.add(it, it.tag)
                        tran.commitAllowingStateLoss()
                    }
                }
            } else {
                infoListener.onClose()
            }
        }
    }
}
