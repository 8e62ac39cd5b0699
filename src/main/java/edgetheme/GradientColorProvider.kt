/*
 * Stores the gradient as one comma-separated string of colour ints and turns it back into a list.
 */
package edgetheme

import android.content.Context
import android.graphics.Color

/**
 * The colours of the edge gradient, kept in prefs "edge_ledge_shared_pref" (EdgeView listens on that
 * file and re-reads them). Until colours are stored, a rainbow is used.
 */
class GradientColorProvider(val context: Context) {

    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun getColors(): List<Int> {
        val stored = prefs.getString(KEY_COLORS, null)
        // Missing or empty text gives the defaults, so saving an empty list also brings back the
        // rainbow.
        if (stored.isNullOrEmpty()) return DEFAULT_COLORS
        // Each piece is parsed as a decimal int, matching what setColors writes; colours with
        // alpha are negative, so "-65536,-256" reads back as red and yellow.
        return stored.split(",").map { it.toInt() }
    }

    fun setColors(colors: List<Int>) {
        prefs.edit().putString(KEY_COLORS, colors.joinToString(",")).apply()
    }

    companion object {
        const val PREFS = "edge_ledge_shared_pref"
        private const val KEY_COLORS = "gradient_colors"
        val DEFAULT_COLORS = listOf(Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA)
    }
}
