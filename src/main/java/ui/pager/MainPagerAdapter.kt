package ui.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdetec.ui.contact.ContactFragment
import com.obdetec.ui.in_app.InAppFragment
import com.obdetec.ui.message.MessageFragment

class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * Page order is fixed here; position 0 shows InAppFragment, 2 shows ContactFragment. Each call
     * makes a new fragment, as FragmentStateAdapter asks.
     */
    private val fragments = listOf(
        ::InAppFragment,
        ::MessageFragment,
        ::ContactFragment,
    )

    override fun createFragment(position: Int): Fragment = fragments[position]()

    override fun getItemCount(): Int = fragments.size
}
