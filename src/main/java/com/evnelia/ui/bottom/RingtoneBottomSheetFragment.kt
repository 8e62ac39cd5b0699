/*
 * Shows a bottom-sheet dialog of ringtone actions and forwards the chosen one to an
 * OnBottomSheetListener. onViewCreated fills a RingtoneOptionsAdapter with every RingtoneAction
 * and gives it handleSelection. Share goes straight to the listener. Each set-as action goes
 * through applyItem, which routes it either directly to applyAction or through the activity's
 * runAfterAd first. Every selection dismisses the sheet.
 */
package com.evnelia.ui.bottom

import res.DrawableResources
import res.ThemeStyles
import options.RingtoneAction
import options.RingtoneOptionsAdapter
import android.media.RingtoneManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnelia.RingtoneActivity
import com.evnelia.databinding.LayoutRingtoneOptionsBinding

class RingtoneBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; layoutBinding throws outside that
     * window.
     */
    private var binding: LayoutRingtoneOptionsBinding? = null
    private val layoutBinding get() = binding!!

    /**
     * Set only through create and kept in memory; each call uses ?. so a null listener makes the
     * call do nothing.
     */
    private var listener: OnBottomSheetListener? = null

    companion object {
        /**
         * Use this rather than the constructor so the listener is attached before the sheet is
         * shown.
         */
        fun create(listener: OnBottomSheetListener): RingtoneBottomSheetFragment {
            return RingtoneBottomSheetFragment().apply {
                storeListener(listener)
            }
        }
    }

    private fun storeListener(listener: OnBottomSheetListener) {
        this.listener = listener
    }

    override fun getTheme(): Int = ThemeStyles.RingtoneCustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutRingtoneOptionsBinding.inflate(inflater, container, false)
        return layoutBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The light background is applied only when the activity is not in dark theme; dark mode
        // keeps the layout's own background.
        if (!(activity as RingtoneActivity).isDarkTheme) layoutBinding.root.setBackgroundResource(DrawableResources.ring_bottom_sheet_bg_light)
        val isDark = (activity as RingtoneActivity).isDarkTheme

        // Matches on action.name rather than the enum value. An action with no branch still
        // reaches the dismiss below.
        val handleSelection: (RingtoneAction) -> Unit = { action ->
            when (action.name) {
                RingtoneAction.SHARE.name -> listener?.onShare()
                RingtoneAction.SET_AS_RINGTONE.name -> applyItem(RingtoneAction.SET_AS_RINGTONE)
                RingtoneAction.SET_AS_SMS_NOTIFICATION.name -> applyItem(RingtoneAction.SET_AS_SMS_NOTIFICATION)
                RingtoneAction.SET_AS_ALARM_SOUND.name -> applyItem(RingtoneAction.SET_AS_ALARM_SOUND)
                RingtoneAction.SET_AS_CONTACT.name -> applyItem(RingtoneAction.SET_AS_CONTACT)
            }

            dismissAllowingStateLoss()
        }

        val options = RingtoneOptionsAdapter(isDark, handleSelection)
        // Lists the options in the enum's declaration order.
        options.setItems(RingtoneAction.values().toList())

        layoutBinding.optionsList.adapter = options

        // dialog may be null here, in which case no animation style is applied.
        dialog?.window?.attributes?.windowAnimations = ThemeStyles.RingtoneBottomSheetDialogAnimations
    }

    /**
     * When Settings.System.canWrite is true, the action is deferred through runAfterAd. Otherwise
     * it is sent to the listener immediately.
     */
    private fun applyItem(item: RingtoneAction) = if (Settings.System.canWrite(context)) {
        applyOnActivity(item)
    } else {
        applyAction(item)
    }

    /**
     * Maps each set-as action to a RingtoneManager type: SMS notification goes to
     * TYPE_NOTIFICATION, and contact uses its own callback. SHARE has no branch and is ignored.
     */
    private fun applyAction(item: RingtoneAction) {
        when (item.name) {
            RingtoneAction.SET_AS_SMS_NOTIFICATION.name -> {
                listener?.onSetAsType(RingtoneManager.TYPE_NOTIFICATION)
            }

            RingtoneAction.SET_AS_RINGTONE.name -> {
                listener?.onSetAsType(RingtoneManager.TYPE_RINGTONE)
            }

            RingtoneAction.SET_AS_ALARM_SOUND.name -> {
                listener?.onSetAsType(RingtoneManager.TYPE_ALARM)
            }

            RingtoneAction.SET_AS_CONTACT.name -> {
                listener?.onSetAsContact()
            }
        }
    }

    private fun applyOnActivity(item: RingtoneAction) {
        (activity as RingtoneActivity?)?.runAfterAd {
            applyAction(item)
        }
    }

    interface OnBottomSheetListener {
        fun onShare()
        fun onSetAsType(type: Int)
        fun onSetAsContact()
    }
}
