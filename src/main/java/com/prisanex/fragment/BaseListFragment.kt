/*
 * An abstract screen that shows content items in a grid RecyclerView, built from the configuration
 * that a SharedViewModel scoped to the host WpMainActivity publishes. Subclasses pick the adapter
 * through isPixabayList and handle item clicks and the custom type taken from each config. A
 * connection flow switches between the list and a no-connection message. Search text from the
 * activity's SearchView filters the list stored by setAllList, matching names without regard to
 * case, and pushes the result to listAdapter.
 */
package com.prisanex.fragment

import adapter.CategoryListAdapter
import adapter.ListAdapter
import decoration.ItemSpacing
import utils.AppUtils
import viewmodel.ListViewModel
import viewmodel.SharedViewModel
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.R
import com.prisanex.WpMainActivity
import com.prisanex.model.WpContentModel
import kotlinx.coroutines.launch

abstract class BaseListFragment() : Fragment(R.layout.wp_fragment_list) {

    val viewModel: ListViewModel by viewModels()
    lateinit var sharedViewModel: SharedViewModel
    lateinit var recyclerView: RecyclerView
    lateinit var listAdapter: ListAdapter
    lateinit var categoryListAdapter: CategoryListAdapter
    /**
     * Null until the first non-null config arrives, then copied from wpConfig.connected.
     */
    var connected: Boolean? = null
    var searchKey: String? = null
    lateinit var progressBar: ProgressBar
    lateinit var textInfo: TextView

    abstract fun isPixabayList(): Boolean
    abstract fun onItemClicked(item: WpContentModel, position: Int)
    abstract fun onWpTypeChanged(customWpType: String)

    /**
     * Binds the views, watches the connection state and builds the list from the shared configuration.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        textInfo = view.findViewById<TextView>(R.id.text_info)

        Log.d("wp_myApp", "BaseListFragment onViewCreated: started")

        // Must run after the views above are bound, because the collector writes to textInfo and
        // recyclerView.
        this.configureConnection()

        // Scoping to the activity gives this fragment the same SharedViewModel instance the
        // activity holds; the cast throws if the host is not a WpMainActivity.
        sharedViewModel = ViewModelProvider(activity as WpMainActivity)[SharedViewModel::class.java]
        // Tied to the view lifecycle, so updates stop when the view is destroyed. Each non-null
        // config sets the adapter and grid span again.
        sharedViewModel.wpConfig.observe(viewLifecycleOwner) { wpConfig ->
            if (wpConfig != null) {
                Log.d("wp_myApp", "BaseListFragment initWpModel started")
                searchKey = wpConfig.wpType
                if (isPixabayList()) {
                    Log.d("wp_myApp", "BaseListFragment isPixabayList() started")
                    categoryListAdapter = CategoryListAdapter(onItemClicked = ::onItemClicked)
                } else {
                    Log.d("wp_myApp", "BaseListFragment init listAdapter")
                    listAdapter = ListAdapter(wpConfig.items,onItemClicked = ::onItemClicked)
                }
                
                recyclerView.setHasFixedSize(true)
                recyclerView.setLayoutManager(GridLayoutManager(requireContext(), wpConfig.spanCount))
                // Repeats the isPixabayList check from above, so only the adapter property
                // assigned in this pass is read.
                recyclerView.adapter = if (isPixabayList()) categoryListAdapter else listAdapter
                ItemSpacing().attachTo(recyclerView)
                connected = wpConfig.connected
                Log.d("wp_myApp", "onViewCreated: initWpModel.customWpType:" + wpConfig.customWpType)
                // Called last, so a subclass sees the adapter and layout manager already attached.
                onWpTypeChanged(wpConfig.customWpType)
            }

        }

    }

    /**
     * Runs in the view's lifecycle scope and is cancelled with the view. Nothing is collected if
     * the context or the flow is null. An emitted false shows the no-connection text and hides the
     * list; true does the reverse.
     */
    private fun configureConnection() = viewLifecycleOwner.lifecycleScope.launch {
        (context)?.let { ctx ->
            AppUtils.connectionState(ctx)?.collect { it ->
                if (!it) textInfo.setText(getString(R.string.wp_no_connection))
                textInfo.visibility = if (it) View.GONE else View.VISIBLE
                recyclerView.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Sets up search view and observes text changes for filtering.
     */
    fun setupSearch() {
        (activity as WpMainActivity?)?.imageSearch?.apply {
            // Both submitting and typing filter the list; returning false leaves the SearchView's
            // default handling in place.
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String?): Boolean {
                    if (query != null) {
                        filterList(query)
                    }
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    if (newText != null) {
                        filterList(newText)
                    }
                    return false
                }
            })
        }
    }
    /**
     * The unfiltered source for filterList; it stays null until setAllList is called.
     */
    private var allList: List<WpContentModel>? = null

    fun setAllList(list: List<WpContentModel>?) {
        allList = list
    }

    /**
     * Filters the list of items based on the given filter text.
     *
     * @param filterText Filter text.
     */
    fun filterList(filterText: String) {
        AppUtils.log("allList:" + allList)
        // Both sides are lowercased, so "Sea" matches "Blue sea". A null allList yields an empty
        // list, which clears the adapter.
        val filteredList = allList?.filter { it.name.lowercase().contains(filterText.lowercase()) } ?: ArrayList()
        listAdapter.updateList(filteredList)
    }

}
