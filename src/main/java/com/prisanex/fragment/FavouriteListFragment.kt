/*
 * Lists the favourites from FavouriteViewModel and opens a clicked one in the detail page. Each
 * emission of favourites goes to setAllList. An empty list shows the no-favourites text and hides
 * recyclerView. A non-empty one shows recyclerView and is pushed to both sharedViewModel and
 * listAdapter. No filtering runs here, and a click does not refresh the shared list.
 */
package com.prisanex.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import res.R
import com.prisanex.WpMainActivity
import com.prisanex.db.FavouriteViewModel
import com.prisanex.model.WpContentModel

class FavouriteListFragment : BaseListFragment() {

    private val favouritesViewModel: FavouriteViewModel by viewModels()

    /**
     * The position indexes the list last pushed to sharedViewModel on a non-empty emission, since
     * the click itself does not update it.
     */
    override fun onItemClicked(wpContentModel: WpContentModel, position: Int) {
        val isConnected = connected
        if (isConnected != null) {
            val destination = findNavController().currentDestination
            if (destination?.id == R.id.mainFragment) {
                val action =
                    MainFragmentDirections.actionMainFragmentToImageDetailFragment(
                        wpContentModel,
                        position,
                        isConnected
                    )
                findNavController().navigate(action)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as WpMainActivity?)?.setToolbar(
            getString(R.string.wp_wallpapers),
            true,
            false,
            true,
        )
    }


    override fun isPixabayList(): Boolean = false


    override fun onWpTypeChanged(type: String) {
        favouritesViewModel.favourites.observe(viewLifecycleOwner) { list ->
            list?.let {
                setAllList(it)
                // On an empty list, sharedViewModel and listAdapter keep their earlier contents;
                // only the views switch.
                if (it.isEmpty()) {
                    textInfo.visibility = View.VISIBLE
                    textInfo.text = getString(R.string.wp_no_favourites_found)
                    recyclerView.visibility = View.GONE
                } else {
                    textInfo.visibility = View.GONE
                    recyclerView.visibility = View.VISIBLE
                    sharedViewModel.setWpContentList(it)
                    listAdapter.setItems(it)
                }
                progressBar.visibility = View.GONE
            }
        }
    }
}
