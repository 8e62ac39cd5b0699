/*
 * Shows a content list and opens its detail page on click. onWpTypeChanged sets the type on
 * viewModel, then observes the list for the current searchKey. Each success pushes the list into
 * sharedViewModel and setAllList, calls filterList with an empty string and sets up search.
 * Loading and error results only toggle progressBar, and errors are also logged. A click navigates
 * only while connected is non-null and the current destination is mainFragment.
 */
package com.prisanex.fragment

import util.Status
import logging.ErrorLogger
import android.util.Log
import android.view.View
import androidx.navigation.fragment.findNavController
import res.R
import com.prisanex.WpMainActivity
import com.prisanex.model.WpContentModel

class CustomListFragment : BaseListFragment() {

    override fun onItemClicked(wpContentModel: WpContentModel, position: Int) {
        // A null connected value drops the click; otherwise its value travels as the third
        // navigation argument.
        val isConnected = connected
        if (isConnected != null) {
            val destination = findNavController().currentDestination
            // The action belongs to mainFragment, and Navigation throws if it runs from another
            // destination, for example when a second quick tap arrives after the first has already
            // navigated.
            if (destination?.id == R.id.mainFragment) {
                // The position is one of the shown (filtered) items, so the detail pages through those.
                sharedViewModel.setWpContentList(listAdapter.items)
                val action =
                    MainFragmentDirections.actionMainFragmentToImageDetailFragment(wpContentModel, position, isConnected)
                findNavController().navigate(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("wp_myApp", "CustomListFragment onResume started")
        (activity as WpMainActivity?)?.setToolbar(getString(R.string.wp_wallpapers), false, true, true)
    }

    override fun isPixabayList(): Boolean = false

    override fun onWpTypeChanged(type: String) {
        Log.d("wp_myApp", "CustomListFragment setWpContentModelList: started")
        if (type != null) {
            Log.d("wp_myApp", "CustomListFragment setWpContentModelList type:$type")
            viewModel.setWpType(type)
            viewModel.wpContentList(searchKey.orEmpty()).observe(viewLifecycleOwner) { result ->
                result?.let {
                    when (it.status) {
                        Status.SUCCESS -> {
                            // A success with null data leaves progressBar as it was.
                            it.data?.let { list ->
                                Log.d("wp_myApp", "CustomListFragment Status.SUCCESS result.size:${list.size}")
                                sharedViewModel.setWpContentList(list)
                                setAllList(list)
                                filterList("")
                                setupSearch()
                                progressBar.visibility = View.GONE
                            }
                        }

                        Status.ERROR -> {
                            Log.d("wp_myApp","setWpContentModelList: resource.msg:${it.message}")
                            progressBar.visibility = View.GONE
                            ErrorLogger.logError("custom wp content list loading error: ${it.message}")
                        }

                        Status.LOADING -> progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
