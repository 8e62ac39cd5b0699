/*
 * Wraps a private SharedPreferences file. hasRated compares the stored rating with the threshold
 * given at creation, and the per-key counters are read and written by the code that decides when
 * to prompt.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Counters and the saved rating behind the rate prompt. Per key it keeps a call counter (key),
 * the call number for the first prompt (key_initial, -1 once shown) and an interval
 * (key_interval).
 */
class RatePrefs private constructor(context: Context, private val threshold: Float) {

    companion object {
        fun get(context: Context, threshold: Float) = RatePrefs(context, threshold)
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("rate_prefs", Context.MODE_PRIVATE)

    /** True once a rating at or above the threshold was saved. */
    fun hasRated(): Boolean = prefs.getFloat("rating", 0f) >= threshold

    /** Counts the starts of the rate dialog. */
    fun recordLaunch() {
        prefs.edit().putInt("launch_count", prefs.getInt("launch_count", 0) + 1).apply()
    }

    fun saveRating(rating: Float) {
        prefs.edit().putFloat("rating", rating).apply()
    }

    /** Counts one more call for key; the first call also stores value as the call of the first prompt. */
    fun countCall(key: String, value: Int) {
        // The count is read and written back plus one, so the first call stores 1.
        val edit = prefs.edit().putInt(key, getInt(key) + 1)
        // Once markInitialShown has stored -1 the key exists, so later calls never overwrite it.
        if (!prefs.contains("${key}_initial")) edit.putInt("${key}_initial", value)
        edit.apply()
    }

    fun getOrDefault(key: String, def: Int): Int = prefs.getInt(key, def)

    /**
     * A stored interval of 0 or less reads as 1.
     */
    fun getInterval(key: String, def: Int): Int = prefs.getInt("${key}_interval", def).coerceAtLeast(1)

    fun getInt(key: String): Int = prefs.getInt(key, 0)

    fun markInitialShown(key: String) {
        prefs.edit().putInt("${key}_initial", -1).apply()
    }
}
