/*
 * Asks the user to allow a ringtone-related action with Allow and Cancel buttons. Instances come
 * from Launcher.create, which attaches the AllowListener. Allow calls the listener and then
 * dismisses. Cancel only dismisses, so the caller hears nothing. The binding exists only between
 * onCreateView and onDestroyView, and the colours follow the host RingtoneActivity's theme flag.
 */
package com.evnelia.ui.permission

import res.DrawableResources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.RingtonePermissionDialogBinding

class RingtonePermissionDialog : DialogFragment() {
    private var _binding: RingtonePermissionDialogBinding? = null
    private val binding get() = _binding!!

    private var allowListener: AllowListener? = null
    /**
     * Private, so the listener can only be supplied through Launcher.create.
     */
    private fun setAllowListener(listener: AllowListener) {
        allowListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RingtonePermissionDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the dismissed fragment does not keep its views. Any binding access after this
        // point throws.
        _binding = null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the host to be a RingtoneActivity, otherwise this cast throws.
        val activity = activity as RingtoneActivity
        if (!activity.isDarkTheme) {
            binding.imageBackground.setImageResource(DrawableResources.new_ringtones_popup_bg_allow)
            binding.textTitle.setTextColor(Color.parseColor("#0D2238"))
            binding.btnCancel.setTextColor(Color.parseColor("#848796"))
            binding.btnAllow.setTextColor(Color.parseColor("#0D2238"))
        }

        binding.btnAllow.setOnClickListener {
            // The listener runs before the dismissal, while the fragment is still attached.
            allowListener?.onAllow()
            dismissAllowingStateLoss()
        }

        binding.btnCancel.setOnClickListener {
            // Cancel gives no callback, so the caller cannot tell it apart from a dismissal
            // without a choice.
            dismissAllowingStateLoss()
        }

        // Reached after the light-theme overrides, so this window background is applied in both
        // themes.
        val window = dialog!!.window
        window?.setBackgroundDrawableResource(DrawableResources.ringtones_popup_bg_dark)
    }

    fun interface AllowListener {
        fun onAllow()
    }

    companion object Launcher {
        fun create(
            onAllowClickListener: AllowListener
        ): RingtonePermissionDialog {
            val permissionDialog = RingtonePermissionDialog()
            permissionDialog.setAllowListener(onAllowClickListener)

            return permissionDialog
        }
    }
}
