/*
 * Shows a searchable list of ringtone categories driven by the view model's UI state flow.
 * onViewCreated applies light-theme colours, wires the adapter, starts collecting state and
 * attaches the search watcher. A Success state replaces the local category list, moves the
 * selected keys to the top and submits it unfiltered; later edits to the search field filter that
 * same list. Category taps and the favourites link run their navigation only through the hosting
 * activity's runAfterAd.
 */
package com.evnelia.ui.home

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.evnelia.R
import com.evnelia.RingtoneActivity
import com.evnelia.data.model.CategoryModel
import com.evnelia.databinding.RingtoneFragmentHomeBinding
import com.evnelia.ui.BaseFragment
import home.ItemAdapter
import state.HomeUiState
import utils.hide
import utils.navigate
import utils.show
import utils.showToast
import java.util.Locale

class HomeFragment : BaseFragment(R.layout.ringtone_fragment_home) {

    private val binding by viewBinding(RingtoneFragmentHomeBinding::bind)
    private val viewModel: HomeViewModel by viewModels()

    private lateinit var categoryAdapter: ItemAdapter
    /**
     * Master copy of the categories from the last Success state; filtering always reads from it
     * and never changes it, so clearing the search brings back the full list.
     */
    private var categories: ArrayList<CategoryModel> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (darkMode.not()) {
            binding.root.setBackgroundColor(Color.parseColor("#F6F7FB"))
            binding.layoutContent.layoutContainer.setBackgroundColor(Color.parseColor("#F6F7FB"))
            binding.layoutContent.progressBar.indeterminateTintList = ColorStateList.valueOf(Color.parseColor("#0D2238"))
        }
        styleSearchField(binding.editText)

        // The adapter reports the tapped category's name and key; navigation waits until
        // runAfterAd invokes the block.
        categoryAdapter = ItemAdapter((activity as RingtoneActivity).isDarkTheme) { categoryName, categoryKey ->
            (activity as RingtoneActivity?)?.runAfterAd { navigateToList(categoryName, categoryKey) }
        }

        with(binding.layoutContent.recyclerView) {
            setHasFixedSize(true)
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Collection pauses while the view is below STARTED and ends with the view, so no state is
        // rendered into a view that is not shown.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { state ->
                handleUiState(state)
            }
        }

        binding.textFavourites.setOnClickListener {
            (activity as RingtoneActivity?)?.runAfterAd { navigateToFavourites() }
        }

        observeSearchInput()
    }

    private fun observeSearchInput() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.let(::filterCategories)
            }
        })
    }

    private fun handleUiState(state: HomeUiState) {
        when (state) {
            is HomeUiState.Loading -> binding.layoutContent.progressBar.show()
            is HomeUiState.Success -> {
                binding.layoutContent.progressBar.hide()
                // The search field is hidden when there is nothing to search.
                binding.editText.isVisible = state.items.isNotEmpty()
                categories = ArrayList(state.items)
                // Reordering comes before filtering so the adapter receives the reordered list;
                // filtering with an empty string submits every item, because contains("") is true
                // for any name.
                moveSelectedCategoriesToTop()
                filterCategories("")
            }

            is HomeUiState.Error -> {
                binding.layoutContent.progressBar.hide()
                showToast("error:${state.message}", long = true)
            }
        }
    }

    private fun moveSelectedCategoriesToTop() {
        val pendingKeys = (activity as RingtoneActivity?)?.ringtoneConfig?.getSelectedKeys().orEmpty()
        // Each selected key is moved to index 0 in turn, so the last key ends up first: keys [a,
        // b] on [x, a, b] give [a, x, b], then [b, a, x]. Keys with no matching category are
        // skipped.
        pendingKeys.forEach { key ->
            val item = categories.firstOrNull { it.key == key } ?: return@forEach
            categories.remove(item)
            categories.add(0, item)
        }
    }

    private fun filterCategories(text: String) {
        // Both sides are lowercased with Locale.ROOT, making this a case-insensitive substring
        // match that does not depend on the device locale.
        val filtered = categories.filter { item ->
            item.name.lowercase(Locale.ROOT).contains(text.lowercase(Locale.ROOT))
        }
        categoryAdapter.submit(filtered)
    }

    private fun navigateToFavourites() = navigate(
        resId = R.id.homeFragment,
        block = {
            findNavController().navigate(R.id.action_homeFragment_to_favouritesFragment)
        },
    )

    private fun navigateToList(categoryName: String, categoryKey: String) = navigate(
        resId = R.id.homeFragment,
        block = {
            HomeFragmentDirections.actionHomeFragmentToListFragment(categoryName, categoryKey).also {
                findNavController().navigate(it)
            }
        },
    )
}
