/*
 * Builds the emoji popup each time setup is called. The known emoji are grouped by the block of
 * their first code point into five pages, the stored recents go in front, and each list gets one
 * pager page and one tab. A chosen emoji moves to the front of the stored recents and goes to
 * emojiListener, backspace goes to deleteListener, and the keyboard key dismisses the popup, which
 * reaches Listener.onDismiss. The pages are built once per setup, so the recents page shows the
 * list as it was stored when setup ran.
 */
package popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.PopupWindow
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.settings.PreferenceStore
import com.telrotro.databinding.FkEmojiconGridBinding
import com.telrotro.databinding.FkEmojiconItemBinding
import com.telrotro.databinding.FkEmojiconsBinding
import emoji.EmojiItem
import emoji.EmojiconHandler

/**
 * The emoji panel over the keyboard: pages of recents, people, nature, objects, places and
 * symbols, a backspace and a key back to the letters. Chosen emoji go first in the recents.
 */
class EmojiPopup(private val rootView: View, private val context: Context) : PopupWindow(context) {

    interface Listener {
        fun onDismiss()
        fun onPageChanged(page: Int)
    }

    private val prefs = PreferenceStore(context)
    private var listener: Listener? = null
    private var emojiListener: ((EmojiItem) -> Unit)? = null
    private var deleteListener: (() -> Unit)? = null

    /**
     * An empty stored value splits into one empty string, which the filter drops, so having no
     * recents gives an empty list.
     */
    private fun recents(): List<String> =
        prefs.getString(RECENTS).orEmpty().split(SEPARATOR).filter { it.isNotEmpty() }

    private fun pages(): List<List<String>> {
        // Groups by first code point: a key starting with U+1F680 goes to group 4, which is shown
        // under carsTab, and anything outside the four ranges goes to group 5.
        val byBlock = EmojiconHandler.emojis.keys.groupBy { text ->
            when (text.codePointAt(0)) {
                in 0x1F600..0x1F64F -> 1
                in 0x1F300..0x1F3FF -> 2
                in 0x1F400..0x1F5FF -> 3
                in 0x1F680..0x1F6FF -> 4
                else -> 5
            }
        }
        // Index 0 is recents and indexes 1 to 5 follow the group numbers, so the six pages line up
        // with the six tabs; a group with no keys gives an empty page.
        return listOf(recents()) + (1..5).map { byBlock[it].orEmpty().sorted() }
    }

    fun setup() {
        val inflater = LayoutInflater.from(context)
        val binding = FkEmojiconsBinding.inflate(inflater)
        contentView = binding.root
        val pages = pages()
        binding.pager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            // instantiateItem returns the grid itself as the page key, so the page matches only
            // when it is the same object.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val grid = FkEmojiconGridBinding.inflate(inflater, container, false).root
                grid.adapter = EmojiAdapter(pages[position])
                // index is a position in this page's list, the same list the grid's adapter shows.
                grid.setOnItemClickListener { _, _, index, _ -> choose(pages[position][index]) }
                container.addView(grid)
                return grid
            }
        }
        val tabs = with(binding) { listOf(recentsTab, peopleTab, natureTab, objectsTab, carsTab, punctuationTab) }
        tabs.forEachIndexed { page, tab -> tab.setOnClickListener { binding.pager.currentItem = page } }
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                tabs.forEachIndexed { page, tab -> tab.isSelected = page == position }
                listener?.onPageChanged(position)
            }
        })
        // With no recents the popup opens on the first emoji page instead of on an empty one.
        binding.pager.currentItem = if (pages[0].isEmpty()) 1 else 0
        // The starting tab is marked here directly, since the page listener is not relied on for
        // the first page.
        tabs[binding.pager.currentItem].isSelected = true
        binding.backspaceButton.setOnClickListener { deleteListener?.invoke() }
        binding.keyboardImageButton.setOnClickListener { dismiss() }
        setOnDismissListener { listener?.onDismiss() }
    }

    private fun choose(emoji: String) {
        // Moves the emoji to the front without a duplicate and keeps at most 40: recents a, b, c
        // with b chosen become b, a, c.
        val recents = (listOf(emoji) + recents().filter { it != emoji }).take(MAX_RECENTS)
        prefs.putString(RECENTS, recents.joinToString(SEPARATOR))
        emojiListener?.invoke(EmojiItem(emoji))
    }

    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    fun setDismissListener(listener: Listener) {
        this.listener = listener
    }

    fun setEmojiListener(listener: (EmojiItem) -> Unit) {
        emojiListener = listener
    }

    fun setDeleteListener(listener: () -> Unit) {
        deleteListener = listener
    }

    private inner class EmojiAdapter(private val emojis: List<String>) : BaseAdapter() {
        override fun getCount() = emojis.size
        override fun getItem(position: Int) = emojis[position]
        override fun getItemId(position: Int) = position.toLong()
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A recycled item view is bound again instead of inflated, and only its text changes.
            val item = convertView?.let { FkEmojiconItemBinding.bind(it) }
                ?: FkEmojiconItemBinding.inflate(LayoutInflater.from(context), parent, false)
            item.emojiconIcon.text = emojis[position]
            return item.root
        }
    }

    companion object {
        private const val RECENTS = "emoji_recents"
        private const val SEPARATOR = "\u0001"
        private const val MAX_RECENTS = 40
    }
}
