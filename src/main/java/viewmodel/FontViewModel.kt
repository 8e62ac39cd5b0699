/*
 * Keeps the font styles in LiveData and re-marks the current one after each change. publish ticks
 * the manager's current style only while enable_font_key is set, so before any applyFont nothing
 * is ticked.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.keyboard.style.FontStyle
import app.keyboard.style.FontStyleManager
import app.settings.PreferenceStore

/** The letter styles, the applied one ticked; applying one makes the keyboard type in it. */
class FontViewModel(app: Application) : AndroidViewModel(app) {
    private val manager = FontStyleManager.getInstance(app)
    private val prefs = PreferenceStore(app.applicationContext)
    private val mutableFonts = MutableLiveData<List<FontStyle>>()
    val fonts: LiveData<List<FontStyle>> = mutableFonts

    init {
        publish()
    }

    private fun publish() {
        val current = if (prefs.getBoolean("enable_font_key")) manager.getCurrentStyle() else null
        // This is an identity compare: only the exact current object gets isEnabled, and every
        // other style is cleared.
        manager.styles.forEach { it.isEnabled = it === current }
        mutableFonts.value = manager.styles
    }

    fun applyFont(font: FontStyle) {
        manager.setCurrentStyle(font)
        prefs.putBoolean("enable_font_key", true)
        publish()
    }
}
