/*
 * Shows the ringtones of one category, chosen by navigation arguments, with a text filter and
 * tap-to-play. The list view model emits loading, success and error states. A success stores the
 * full list and shows it again through an empty filter, and each edit of the search box refilters
 * that stored list into the adapter. A tap plays at once when its URL is the player's current one;
 * otherwise playback is handed to the host activity's runAfterAd. Selection state is cleared
 * whenever the fragment stops.
 */
package com.evnelia.ui.list

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.RingtoneModel
import com.evnelia.ui.BaseListFragment
import common.ListState
import common.RingtoneListener
import category.ListFragmentArgs
import category.ListViewModel
import category.RingtoneAdapter
import util.ViewUtils
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Displays list of ringtones for selected category
 */
class ListFragment : BaseListFragment() {
    private val navArgs by navArgs<ListFragmentArgs>()
    private val listViewModel by viewModels<ListViewModel>()
    private lateinit var listAdapter: RingtoneAdapter
    /**
     * This holds the full result of the last success state, so each filter starts from every
     * ringtone rather than from an earlier filtered list.
     */
    private var ringtones = emptyList<RingtoneModel>()
    private var selectedPosition = RecyclerView.NO_POSITION
    private var hasSelection = false

    /**
     * This must run after listAdapter is assigned, because the watcher calls filterList, which
     * uses the adapter; onViewCreated calls it last.
     */
    private fun setupSearchListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                s?.let { filterList(it.toString()) }
            }
        })
    }

    private fun filterList(query: String) {
        val filteredList = mutableListOf<RingtoneModel>()
        
        for (ringtone in ringtones) {
            // Both sides are lowercased with the root locale, so the name "Bell" matches the query
            // "bELL". An empty query matches every name.
            if (ringtone.ringtoneName.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                filteredList.add(ringtone)
            }
        }
        
        listAdapter.setItems(filteredList)
    }

    /**
     * This clears the adapter's highlight and this fragment's copy of the selection together, so
     * they cannot disagree.
     */
    override fun refreshContent() {
        hasSelection = false
        listAdapter.setSelectedPosition(RecyclerView.NO_POSITION)
        selectedPosition = RecyclerView.NO_POSITION
    }

    override fun handleItemSelection(position: Int) {
        selectedPosition = position
        hasSelection = true
        listAdapter.setSelectedPosition(position)
    }

    override fun onStop() {
        super.onStop()
        refreshContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as RingtoneActivity).supportActionBar?.title = navArgs.title

        listAdapter = RingtoneAdapter(darkMode, object : RingtoneListener {
            override fun onMoreClicked(model: RingtoneModel) {
                showBottomSheet(model)
            }

            override fun onItemClick(model: RingtoneModel, position: Int) {
                // Parsed URIs are compared, so a tap on the track the player already has skips the
                // runAfterAd path.
                if (Uri.parse(model.ringtoneUrl) == playerManager.currentUri) {
                    playerManager.play(model, position)
                } else {
                    setStopped(true)
                    (activity as RingtoneActivity?)?.runAfterAd {
                        playerManager.play(model, position)
                    }
                }
            }

            override fun onFavouriteToggled(isFavourite: Boolean, model: RingtoneModel) {
                // When isFavourite is true, the ringtone is removed by its URL; otherwise the
                // whole model is inserted.
                if (isFavourite) {
                    viewModel.deleteRingtone(model.ringtoneUrl)
                } else {
                    viewModel.insertData(model)
                }
            }
        })

        binding.recyclerView.adapter = listAdapter

        listViewModel.setCategory(navArgs.categoryKey)
        // The collector runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            listViewModel.uiState.collect { state ->
                when (state) {
                    is ListState.Loading -> {
                        ViewUtils.show(binding.progressBar)
                    }
                    is ListState.Success -> {
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.show(binding.editText)
                        ringtones = state.items
                        // The empty query puts the whole new list into the adapter, even if text
                        // is already typed in the search box.
                        filterList("")
                    }
                    is ListState.Error -> {
                        ViewUtils.hide(binding.progressBar)
                        ViewUtils.showMessage("error:${state.message}", true)
                    }
                }
            }
        }
        // This observer sends the shared view model's ringtone lists to the same adapter through
        // submitList.
        viewModel.ringtones.observe(viewLifecycleOwner) { list ->
            list?.let { listAdapter.submitList(it) }
        }
        setupSearchListener()
    }

}
