/*
 * Lists images for the category given in the navigation args and lets the activity's search box
 * filter them. onWpTypeChanged picks a language, fills the list with an empty-query search, then
 * installs the search listener. Each submit or text change reruns filterPixabayList with the same
 * category and language. filterPixabayList swaps the observed LiveData for the new search result
 * and feeds each PagingData into categoryListAdapter. A click hands the loaded items to
 * sharedViewModel and opens the detail screen, on some positions after an ad.
 */
package com.prisanex.fragment

import android.util.Log
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import args.CategoryListArgs
import com.prisanex.WpMainActivity
import com.prisanex.model.WpContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.AppLog
import app.drawables.ViewIds
import java.util.Locale

class CategoryListFragment : BaseListFragment() {
    private val args: CategoryListArgs by navArgs()
    private var language: String? = null
    /**
     * Holds the search result now being observed, so the next search can detach it before
     * attaching its own.
     */
    private var searchResults: LiveData<PagingData<WpContentModel>>? = null

    private fun setupSearchListener(categoryKey: String, language: String) {
        (activity as WpMainActivity?)?.imageSearch?.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false lets SearchView carry out its default submit handling.
            override fun onQueryTextSubmit(query: String?): Boolean {
                query?.let {
                    filterPixabayList(query = it , categoryKey, language)
                }
                return false
            }
            // Every text change starts a fresh search, so typing a word runs one search per
            // keystroke.
            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.let {
                    filterPixabayList(newText,  categoryKey, language)
                }
                return false
            }
        })
    }

    private fun filterPixabayList(query: String?, categoryKey: String, language: String) {
        // With no search key nothing is searched and the call only logs.
        searchKey?.let {
            Log.d("wp_myApp", "filterPixabayList: apiKey set")
            // Only the newest search feeds the list.
            searchResults?.removeObservers(viewLifecycleOwner)
            viewModel.searchImages(it, query, categoryKey, language).also { results -> searchResults = results }
                .observe(viewLifecycleOwner) { data ->
                    if (data == null) return@observe
                    Log.d("wp_myApp", "filterPixabayList: data:$data")
                    // submitData is a suspend function, so it runs in a coroutine on the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        progressBar.visibility = View.GONE
                        categoryListAdapter.submitData(data)
                    }
                }
        } ?: run {
            AppLog.log("your pixabayApi is null")
        }
    }

    /**
     * With isAdLoaded false, no navigation happens and the click ends here.
     */
    private fun navigateAfterAd(directions : NavDirections, isAdLoaded : Boolean) {
        if (isAdLoaded) findNavController().navigate(directions)
    }

    override fun onItemClicked(wpContentModel: WpContentModel, selectedPosition: Int) {
        // Returning when connected is null is what makes the later connected!! hold.
        connected?:return
        findNavController().currentDestination?.let {
            if(it.id == ViewIds.categoryListFragment){
                // Shares the items loaded so far with the detail screen before leaving.
                sharedViewModel.setItems(categoryListAdapter.snapshot().items)
                val actionImageDetail = CategoryListFragmentDirections.actionCategoryListFragmentToImageDetailFragment(wpContentModel, selectedPosition, connected!!)
                 val wpAdConfiguration = (requireActivity() as WpMainActivity).adConfiguration
                    if(wpAdConfiguration != null){
                        // every fourth opened item goes through the ad first
                        if((selectedPosition + 1) % 4 == 0){
                            // Zero-based positions 3, 7, 11 and so on take this branch, since (3 +
                            // 1) % 4 = 0.
                            wpAdConfiguration.show(requireActivity()) { isAdLoaded -> navigateAfterAd(actionImageDetail, isAdLoaded)}
                        }else findNavController().navigate(actionImageDetail)
                    }else {
                        findNavController().navigate(actionImageDetail)
                        AppLog.log(CategoryListFragment::class.java.simpleName + " wpItemClicked() wpAdConfiguration is empty")
                    }
                    (activity as WpMainActivity?)?.imageSearch?.setIconified(true)
                    (activity as WpMainActivity?)?.imageSearch?.onActionViewCollapsed()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        (activity as WpMainActivity?)?.setToolbar(args.wpType.name, true, true, true)
    }

    override fun onWpTypeChanged(wpType: String) {
        // The category comes from the navigation args, not from the wpType parameter.
        val categoryKey = args.wpType.categoryKey
        val languagesArray = arrayListOf(
            "cs", "da", "de", "en", "es", "fr", "id",
            "it", "hu", "nl", "no", "pl", "pt", "ro",
            "sk", "fi", "sv", "tr", "vi", "th", "bg",
            "ru", "el", "ja", "ko", "zh"
        )
        var language = Locale.getDefault().language
        // A device language in the list is kept, for example "de". Any other, for example "uk",
        // falls back to "en".
        language = if(language in languagesArray) { language } else {  "en"}
        this.language = language

        // An empty query gives the first, unfiltered load of the category.
        filterPixabayList(query = "", categoryKey, language)
        // The listener is installed after the first load and captures the same category and
        // language.
        setupSearchListener(categoryKey, language)
    }

    override fun isPixabayList() = true
}
