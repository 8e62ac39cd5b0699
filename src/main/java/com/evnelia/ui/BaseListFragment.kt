/*
 * Shared base for list screens that play ringtones. It binds a recycler view layout and owns a
 * PlayerManager tied to the view lifecycle. The player's refresh and selection callbacks are
 * forwarded to the abstract refreshContent and handleItemSelection. showBottomSheet offers three
 * actions: set the ringtone by type, set it for a contact after a privacy dialog and a permission
 * request, or share it.
 */
package com.evnelia.ui

import android.Manifest
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import com.evnelia.data.room.FavouritesViewModel
import com.evnelia.databinding.RingtoneLayoutRecyclerViewBinding
import com.evnelia.ui.bottom.RingtoneBottomSheetFragment
import com.evnelia.ui.permission.PrivacyDialog
import resources.LayoutResources
import helpers.ShareHelper
import player.PlayerManager
import by.kirich1409.viewbindingdelegate.viewBinding

abstract class BaseListFragment
    : BaseFragment(LayoutResources.ringtone_layout_recycler_view), PlayerManager.Listener {
    abstract fun refreshContent()

    val binding by viewBinding(RingtoneLayoutRecyclerViewBinding::bind)
    // viewModels() scopes the FavouritesViewModel to this fragment, so it survives configuration
    // changes but not the fragment itself.
    val viewModel: FavouritesViewModel by viewModels()
    private var stopped = false
    // A new one is created in each onViewCreated and released in onDestroyView, so it must not be
    // used before the view exists.
    lateinit var playerManager: PlayerManager
    override fun onRefreshRequested() {
        refreshContent()
    }

    override fun onItemSelected(position: Int) {
        handleItemSelection(position)
    }

    fun showBottomSheet(model: RingtoneModel) {
        activity?.supportFragmentManager?.let { fm ->
            val fragment = RingtoneBottomSheetFragment.create(object : RingtoneBottomSheetFragment.OnBottomSheetListener {
                override fun onSetAsType(type: Int) {
                    (activity as RingtoneActivity?)?.requestRingtoneChange(type, model)
                }

                override fun onSetAsContact() {
                    // The callback holds the fragment and the model so the contact flow can carry
                    // on after the dialog closes.
                    PrivacyDialog.show(activity, ContactsPermissionCallback(this@BaseListFragment, model))
                }

                override fun onShare() {
                    ShareHelper.share(requireContext(), model)
                }
            })
            fragment.show(fm, fragment.tag)
        }
    }

    // While true, onResume does not resume playback.
    fun setStopped(value: Boolean) {
        stopped = value
    }

    abstract fun handleItemSelection(position: Int)

    override fun onDestroyView() {
        super.onDestroyView()
        playerManager.release()
    }

    override fun onPause() {
        super.onPause()
        // The stopped flag is set by setStopped and cleared, with a pause, at the next onPause.
        if (stopped) {
            stopped = false
            playerManager.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!stopped) {
            playerManager.resume()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses whatever stopped holds, so playback is paused whenever the fragment stops.
        playerManager.pause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The light theme gets a fixed pale background; the dark theme keeps the layout's own.
        if (!darkMode) {
            binding.root.setBackgroundColor(Color.parseColor("#F6F7FB"))
        }
        playerManager = PlayerManager(requireContext(), this)

        binding.let { binding ->
            styleSearchField(binding.editText)

            binding.recyclerView.apply {
                // A fixed size lets the list skip re-measuring itself when the adapter contents
                // change.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context)
            }
        }
    }

    internal class ContactsPermissionCallback(
        private val fragment: BaseListFragment,
        private val model: RingtoneModel
    ) : PrivacyDialog.DismissListener {
        override fun onResult(agreed: Boolean) {
            if (agreed) {
                (fragment.activity as RingtoneActivity?)?.let { activity ->
                    activity.curRingtoneModel = model
                    // The model is stored on the activity before the permission request is
                    // launched, so it is there when the result comes back; if the dialog was
                    // declined, nothing happens.
                    activity.requestContactPermissions.launch(
                        listOf(
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_CONTACTS
                        ).toTypedArray()
                    )
                }
            }
        }
    }
}
