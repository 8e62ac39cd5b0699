/*
 * Builds the navigation action from the home screen to the list screen, carrying the title and
 * category key as that screen's arguments.
 */
package com.evnelia.ui.home

import android.os.Bundle
import androidx.navigation.NavDirections
import category.ListFragmentArgs
import com.evnelia.R

class HomeFragmentDirections private constructor() {
    private data class ActionHomeFragmentToListFragment(val args: ListFragmentArgs) : NavDirections {
        override val actionId: Int = R.id.action_homeFragment_to_listFragment
        /**
         * A new Bundle is built from args on each read.
         */
        override val arguments: Bundle get() = args.toBundle()
    }

    companion object {
        fun actionHomeFragmentToListFragment(title: String, categoryKey: String): NavDirections =
            ActionHomeFragmentToListFragment(ListFragmentArgs(title, categoryKey))
    }
}
