/*
 * Lists favourite ringtones from the shared viewModel.ringtones and reacts to row events. A row
 * click plays the item through playerManager, a favourite toggle deletes it by URL, and the more
 * button opens the bottom sheet. An empty list swaps the recycler for a placeholder, and its
 * button pops the back stack. refreshContent and handleItemSelection drive the adapter's
 * highlighted row.
 */
package com.evnelia.ui.favourite

import res.DrawableResources
import callbacks.RingtoneListener
import adapters.RingtoneListAdapter
import utils.hide
import utils.show
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import com.evnelia.ui.BaseListFragment

class FavouritesFragment : BaseListFragment() {

    /**
     * Assigned in onViewCreated, so refreshContent and handleItemSelection must not be called
     * before then.
     */
    private lateinit var listAdapter: RingtoneListAdapter

    override fun refreshContent() {
        // NO_POSITION clears the highlighted row.
        listAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
    }

    override fun handleItemSelection(position: Int) {
        listAdapter.setSelectedPosition(position)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val isDark = (activity as RingtoneActivity).isDarkTheme

        val listener = object : RingtoneListener {
            override fun onItemClick(item: RingtoneModel, position: Int) {
                playerManager.play(item, position)
            }

            // isFavourite is ignored; only the item's URL reaches the view model.
            override fun onFavouriteToggle(isFavourite: Boolean, item: RingtoneModel) {
                viewModel.deleteRingtone(item.ringtoneUrl)
            }

            override fun onMoreClick(item: RingtoneModel) {
                showBottomSheet(item)
            }
        }

        listAdapter = RingtoneListAdapter(isDark, listener)

        binding.recyclerView.adapter = listAdapter

        // Null emissions are skipped. The first non-null list hides the progress bar, and an empty
        // one also shows the no-favourites views.
        viewModel.ringtones.observe(viewLifecycleOwner) { items ->
            items?.let {
                listAdapter.submitList(it)
                binding.progressBar.hide()
                if (it.isEmpty()) {
                    binding.recyclerView.hide()
                    binding.layoutNoFav.show()
                    binding.textGoToRingtones.show()
                }
            }
        }

        binding.textGoToRingtones.setOnClickListener { navigateBack(it) }

        // Theme
        if (!darkMode) {
            // Applies light-theme images and colours only when darkMode is false; in dark mode the
            // views keep their layout styling.
            binding.apply {
                imageSearch.setImageResource(DrawableResources.ringtones_magnifying_glass_light)
                textGoToRingtones.setBackgroundResource(DrawableResources.ringtones_button_light)
                textGoToRingtones.setTextColor(Color.WHITE)
                textTitle.setTextColor(Color.parseColor("#0D2238"))
            }
        }
    }

    /**
     * The view argument is not used; the previous navigation destination is shown again.
     */
    private fun navigateBack(view: View) {
        findNavController().popBackStack()
    }
}
