/*
 * Builds the list of key label colours, marks the saved one and saves a new choice. Names pair
 * with ThemeResources.keyboardColors by index, and each selection change publishes a fresh list
 * through themes.
 */
package keycolor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res3.Strings
import app.settings.PreferenceStore
import app.settings.ThemeResources
import app.theme.Theme

/**
 * The key label colours. "color_key" holds position + 1, as the keyboard view reads it (0 is the
 * theme's own colour, 1 white, 2 black, 3 to 12 keyboardColor1 to 10).
 */
class KeyColorViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = PreferenceStore(app.applicationContext)
    private val mutableThemes = MutableLiveData<List<Theme>>()
    val themes: LiveData<List<Theme>> = mutableThemes

    init {
        val names = intArrayOf(Strings.white, Strings.black, Strings.blue, Strings.red, Strings.pink, Strings.purple,
            Strings.sky_blue, Strings.dark_green, Strings.light_green, Strings.parrot, Strings.yellow, Strings.orange)
        // keyboardColors can have at most twelve entries, one per name.
        val list = ThemeResources.keyboardColors.mapIndexed { i, color -> Theme(app.getString(names[i]), color) }
        if (prefs.getBoolean("enable_color_key")) {
            // The stored value minus one is the list index: 3 picks the third entry, while 0 gives
            // index -1, so getOrNull selects nothing.
            list.getOrNull(prefs.getInt("color_key") - 1)?.selected = true
        }
        mutableThemes.value = list
    }

    fun selectTheme(theme: Theme, position: Int) {
        // A new list of copies replaces the old one, so observers get a new value in which only
        // the tapped entry is selected.
        mutableThemes.value = mutableThemes.value.orEmpty().map { it.copy(selected = it == theme) }
        prefs.putInt("color_key", position + 1)
        prefs.putBoolean("enable_color_key", true)
    }
}
