package adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prisanex.fragment.CategoryFragment
import com.prisanex.fragment.CustomListFragment
import com.prisanex.fragment.FavouriteListFragment

/** The two tabs of the main screen: categories (or the custom list), and favourites. */
class WpPagerAdapter(fragment: Fragment, private val isCategory: Boolean) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> if (isCategory) CategoryFragment() else CustomListFragment()
        else -> FavouriteListFragment()
    }
}
