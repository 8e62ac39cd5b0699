/*
 * Presents wallpaper options in a bottom sheet and reports the chosen one to a listener handed
 * over in showSheet. The listener and the live flag are held only in fields, not in arguments.
 * They must therefore be set before show, and they are lost when the fragment is recreated. Every
 * option click goes through pick, which notifies the listener and then dismisses the sheet.
 */
package com.prisanex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.prisanex.databinding.WpBottomSheetLayoutBinding

/** The set-wallpaper options: home screen, lock screen, both, or download. A live wallpaper offers home and download. */
class WpBottomSheetDialog : BottomSheetDialogFragment() {

    interface OptionListener {
        fun onSetBothScreens()
        fun onSetHomeScreen(isLive: Boolean)
        fun onDownload()
        fun onSetLockScreen()
    }

    private var listener: OptionListener? = null
    private var isLive = false

    /**
     * This is the only place that sets the listener. Calling show directly leaves listener null,
     * so onCreateView dismisses the sheet.
     */
    fun showSheet(fragmentManager: FragmentManager, tag: String, isLive: Boolean, listener: OptionListener) {
        this.isLive = isLive
        this.listener = listener
        show(fragmentManager, tag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WpBottomSheetLayoutBinding.inflate(inflater, container, false)
        // Recreated without its listener (after a configuration change), the sheet has nothing to report to.
        if (listener == null) dismiss()
        // For a live wallpaper, only the home and download rows remain visible, and the
        // lock-screen and both-screens rows are hidden.
        binding.setLockScreenText.visibility = if (isLive) View.GONE else View.VISIBLE
        binding.setBothText.visibility = if (isLive) View.GONE else View.VISIBLE
        binding.setWallpaperText.setOnClickListener { pick { it.onSetHomeScreen(isLive) } }
        binding.setLockScreenText.setOnClickListener { pick { it.onSetLockScreen() } }
        binding.setBothText.setOnClickListener { pick { it.onSetBothScreens() } }
        binding.downloadText.setOnClickListener { pick { it.onDownload() } }
        return binding.root
    }

    /**
     * A null listener is skipped without a call, but dismiss still runs.
     */
    private fun pick(action: (OptionListener) -> Unit) {
        listener?.let(action)
        dismiss()
    }
}
