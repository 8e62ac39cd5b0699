/*
 * Moves a title and a category key through a Bundle as two strings.
 */
package category

import android.os.Bundle
import androidx.navigation.NavArgs

data class ListFragmentArgs(val title: String, val categoryKey: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("title", title)
        putString("categoryKey", categoryKey)
    }

    /**
     * fromBundle throws IllegalArgumentException, naming the absent key, when either string is
     * missing or null, so it never builds args with a null field.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ListFragmentArgs = ListFragmentArgs(
            requireNotNull(bundle.getString("title")) { "Argument \"title\" is missing" },
            requireNotNull(bundle.getString("categoryKey")) { "Argument \"categoryKey\" is missing" }
        )
    }
}
