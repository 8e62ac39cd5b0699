package com.prisanex.fragment

import adapter.WpPagerAdapter
import state.UiState
import viewmodel.SharedViewModel
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import res.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prisanex.WpMainActivity

class MainFragment : Fragment(R.layout.wp_fragment_main) {

    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    private lateinit var sharedViewModel: SharedViewModel

    override fun onResume() {
        super.onResume()
        // A safe cast, so another host activity just skips the ad call.
        (activity as? WpMainActivity)?.setAdsVisible(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Find TabLayout and ViewPager2 from the layout
        tabLayout = view.findViewById(R.id.tab_layout)
        viewPager = view.findViewById(R.id.view_pager)

        // Initialize SharedViewModel (scoped to Activity)
        val activity = (activity as WpMainActivity)
        // Scoped to the activity, so this fragment and the list fragments share one instance.
        sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)

        sharedViewModel.uiState().observe(viewLifecycleOwner) { state: UiState? ->
            state?.let {
                val isCategory = state.isCategory
                val title = state.title
                // Initialize the pager adapter
                val pagerAdapter = WpPagerAdapter(this, isCategory)
                viewPager.adapter = pagerAdapter

                // The listeners of an earlier state go, so one selection runs one of each
                tabLayout.clearOnTabSelectedListeners()
                // Attach TabLayout with ViewPager2 using tab titles
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.setText(
                        when (position) {
                            // Tab 0 shows the category label or the state title; tab 1 is always
                            // favourites, and any other position gets a blank title.
                            0 -> if (isCategory) getString(R.string.wp_categories_big) else title
                            1 -> getString(R.string.wp_favourites_big)
                            else -> ""
                        }
                    )
                }.attach()

                // Add a listener to trigger interstitial ad when a tab is selected
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        Log.d(
                            "TAG2",
                            "onTabSelected: WpMainActivity.disableInters:${WpMainActivity.disableInters}"
                        )
                        // Show an interstitial ad unless it is disabled once, then re-enable it
                        if (!WpMainActivity.disableInters) {
                            (this@MainFragment.activity as WpMainActivity?)?.showAds()
                        }
                        // Cleared on every selection, whether or not an ad was shown, so setting
                        // the flag skips exactly one ad.
                        WpMainActivity.disableInters = false
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
            }
            // Only a true value acts: on tab 0 it closes the activity, on tab 1 it returns to tab
            // 0, and any other position ignores it. The observer of an earlier state goes first.
            sharedViewModel.backPressed().removeObservers(viewLifecycleOwner)
            sharedViewModel.backPressed().observe(viewLifecycleOwner) {
                if (it) {
                    if (tabLayout.selectedTabPosition == 0) {
                        (this@MainFragment.activity as WpMainActivity?)?.finish()
                    } else if (tabLayout.selectedTabPosition == 1) {
                        tabLayout.getTabAt(0)?.select()
                    }
                }
            }

        }

    }

}
