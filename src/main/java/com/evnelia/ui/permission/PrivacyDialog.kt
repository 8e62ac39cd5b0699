/*
 * Shows a bottom-sheet notice before contacts access is used, and reports the user's choice
 * through a DismissListener. Launcher.show is the entry point. It checks READ_CONTACTS first. If
 * the permission is already granted, it reports true at once and no sheet appears. Otherwise it
 * builds the sheet and attaches the listener before showing it. Once shown, the close image and
 * the continue button share one click handler, which reports the choice and then dismisses. The
 * view picks its colours from the host RingtoneActivity's theme flag.
 */
package com.evnelia.ui.permission

import app.res.IdRes
import util.AppInfo
import res.DrawableResources
import res.StringResources
import res.ThemeStyles
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.RingtonePrivacyDialogBinding

class PrivacyDialog : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Holds the view binding from onCreateView. The binding getter throws if it is read before
     * inflation.
     */
    private var _binding: RingtonePrivacyDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Stays null when the sheet is built without Launcher.show; clicks then only dismiss.
     */
    private var dismissListener: DismissListener? = null

    override fun getTheme(): Int {
        return ThemeStyles.RingtoneCustomBottomSheetDialogTheme
    }

    fun interface DismissListener {
        fun onResult(isAllow: Boolean)
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun onClick(v: View) {
        // Both clickable views land here, so the result is true only for btn_continue and false
        // for imageClose. The listener runs before the dismissal.
        dismissListener?.onResult(v.id == IdRes.btn_continue)
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RingtonePrivacyDialogBinding
            .inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageClose.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        // Guarded so requireActivity cannot throw while the app name is filled into the
        // description.
        if (activity != null) {
            val appName = AppInfo.getAppName(requireActivity())
            binding.textDescription.text = getString(
                StringResources.ringtone_privacy_desc, appName
            )
        }

        // Requires the host to be a RingtoneActivity; any other or missing host makes this cast
        // throw.
        val activity = activity as RingtoneActivity
        // Only the light theme has overrides here; with a dark theme the inflated layout's styling
        // is left as it is.
        if (!activity.isDarkTheme) {
            binding.root.setBackgroundResource(DrawableResources.ring_bottom_sheet_bg_light_2)
            binding.imageClose.setImageResource(DrawableResources.ring_close_light)
            binding.textTitle.setTextColor(Color.parseColor("#0D2238"))
            binding.textDescription.setTextColor(Color.parseColor("#0D2238"))
            binding.btnContinue.setBackgroundResource(DrawableResources.ringtones_button_light_2)
            binding.btnContinue.setTextColor(Color.WHITE)
        }
    }

    companion object Launcher {
        fun show(activity: FragmentActivity?, dismissListener: DismissListener) {
            // With no activity, nothing is shown and the listener is never called.
            if (activity == null) return

            val hasContactsPermission = activity
                .checkSelfPermission(Manifest.permission.READ_CONTACTS) ==
                        PackageManager.PERMISSION_GRANTED
            // Already granted: the listener gets true synchronously and the method returns without
            // any sheet.
            if (hasContactsPermission) {
                dismissListener.onResult(true)
                return
            }

            val privacyDialog = PrivacyDialog()
            // The listener is attached before show, so it is in place before any click can reach
            // onClick.
            privacyDialog.setDismissListener(dismissListener)
            privacyDialog.show(
                activity.supportFragmentManager,
                privacyDialog.tag
            )
        }
    }
}
