/*
 * Supplies the page count for tutorial pagers, limited by a page count from the remote config;
 * subclasses build the pages from tutorials.
 */
package tutorial

import android.content.Context
import androidx.viewpager.widget.PagerAdapter
import config.AppConfig

abstract class BaseTutorialPagerAdapter(private val context: Context, protected val tutorials: List<TutorialContent.TutParams>) :
    PagerAdapter() {

    /**
     * Read once at construction, so a later config change does not alter this adapter's count.
     */
    private val pageCount = AppConfig.getInstance(context).getInt("tut_page_count")

    enum class TutorialItemType { DEFAULT, EVENTS, PROFILE }

    override fun getCount(): Int {
        // The configured count is used only when in 1..tutorials.size; 0 or 9 with 5 tutorials
        // gives 5.
        return if (pageCount > 0 && pageCount <= tutorials.size) pageCount else tutorials.size
    }
}
