/*
 * Shows the category list and opens the list screen for a chosen category. onViewCreated binds the
 * views and builds a CategoryAdapter whose clicks go through the activity's showAds before
 * openCategoryList runs. It then observes the view model's categories as a status-tagged resource:
 * loading shows the progress bar, success submits the data and hides the bar, and error hides the
 * bar and logs the message.
 */
package com.prisanex.fragment

import adapter.CategoryAdapter
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.WpMainActivity
import com.prisanex.model.CategoryModel
import log.AppLog
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds
import util.RecyclerViewHelper
import util.Status
import viewmodel.CategoryViewModel

class CategoryFragment : Fragment(LayoutIds.wp_fragment_category) {
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private val viewModel: CategoryViewModel by viewModels()

    /**
     * Runs each time the screen becomes visible again, so the toolbar is reset after returning
     * from another screen.
     */
    override fun onResume() {
        super.onResume()
        (activity as WpMainActivity?)?.setToolbar(getString(StringIds.wp_wallpapers), true, false, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(ViewIds.recycler_view)
        progressBar = view.findViewById(ViewIds.progress_bar)

        // A click reaches openCategoryList only through the showAds callback, and does nothing
        // while the fragment has no activity.
        val adapter = CategoryAdapter { model -> (activity as WpMainActivity?)?.showAds { openCategoryList(model) } }

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter

        RecyclerViewHelper().attach(recyclerView)

        // Observing with viewLifecycleOwner ties the observer to this view, so it is dropped when
        // the view is destroyed.
        viewModel.categories().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                Status.LOADING -> progressBar.visibility = View.VISIBLE
                // A success with null data leaves the progress bar as it was.
                Status.SUCCESS -> resource.data?.let { data ->
                    adapter.submitList(data)
                    progressBar.visibility = View.GONE
                }
                Status.ERROR -> {
                    progressBar.visibility = View.GONE
                    AppLog.log("category list loading error: ${resource.message}")
                }
                else -> {}
            }
        }
    }

    private fun openCategoryList(model: CategoryModel){
        // The action starts at mainFragment, and Navigation throws for an action unknown to the
        // current destination, so a late or repeated click after leaving that screen is ignored.
        findNavController().currentDestination?.let {
            if(it.id == ViewIds.mainFragment){
                val action = CategoryFragmentDirections.actionMainFragmentToCategoryListFragment(model)
                findNavController().navigate(action)
            }
        }
    }
}
