/*
 * Builds the navigation actions from the main, category and category-list screens to their
 * targets. Each factory packs its typed argument object into a Bundle right away. It then wraps
 * that Bundle with the action id in ArgsDirections, so all three share one NavDirections
 * implementation.
 */
package com.prisanex.fragment

import androidx.navigation.NavDirections
import app.drawables.ViewIds
import args.CategoryListArgs
import args.DetailFragmentArgs
import com.prisanex.model.CategoryModel
import com.prisanex.model.WpContentModel

/**
 * Holds a Bundle built once, so arguments returns the same Bundle object on every read.
 */
private class ArgsDirections(private val id: Int, private val args: android.os.Bundle) : NavDirections {
    override val actionId get() = id
    override val arguments get() = args
}

class CategoryFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToCategoryListFragment(wpType: CategoryModel): NavDirections =
            ArgsDirections(ViewIds.action_mainFragment_to_categoryListFragment, CategoryListArgs(wpType).toBundle())
    }
}

class MainFragmentDirections private constructor() {
    companion object {
        /**
         * The main and category-list screens pass the same detail arguments and differ only in the
         * action id.
         */
        fun actionMainFragmentToImageDetailFragment(wpContentModel: WpContentModel, position: Int, connected: Boolean): NavDirections =
            ArgsDirections(ViewIds.action_mainFragment_to_imageDetailFragment,
                DetailFragmentArgs(wpContentModel, position, connected).toBundle())
    }
}

class CategoryListFragmentDirections private constructor() {
    companion object {
        fun actionCategoryListFragmentToImageDetailFragment(wpContentModel: WpContentModel, position: Int, connected: Boolean): NavDirections =
            ArgsDirections(ViewIds.action_categoryListFragment_to_imageDetailFragment,
                DetailFragmentArgs(wpContentModel, position, connected).toBundle())
    }
}
