/*
 * Gives the UI the keyboard color palette as LiveData and stores the user's choice. On creation it
 * builds twelve named colors and marks the saved index as selected if color mode is enabled.
 * applyColorTheme republishes the list with the chosen entry selected and writes the index and
 * mode flags that init later reads back.
 */
package ui.color

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res3.Colors
import app.res3.Strings
import app.settings.PreferenceStore
import app.theme.Theme
import kotlinx.coroutines.launch

class ColorViewModel(app: Application) : AndroidViewModel(app) {
    private val prefs = PreferenceStore(app.applicationContext)

    private val mutableColors = MutableLiveData<List<Theme>>()
    val colors: LiveData<List<Theme>> = mutableColors

    init {
        // Build the color palette and mark the saved color as selected
        viewModelScope.launch {
            val list = listOf(
                Theme(app.getString(Strings.white), Colors.white),
                Theme(app.getString(Strings.black), Colors.black),
                Theme(app.getString(Strings.blue), Colors.keyboardColor1),
                Theme(app.getString(Strings.red), Colors.keyboardColor2),
                Theme(app.getString(Strings.pink), Colors.keyboardColor3),
                Theme(app.getString(Strings.purple), Colors.keyboardColor4),
                Theme(app.getString(Strings.sky_blue), Colors.keyboardColor5),
                Theme(app.getString(Strings.dark_green), Colors.keyboardColor6),
                Theme(app.getString(Strings.light_green), Colors.keyboardColor7),
                Theme(app.getString(Strings.parrot), Colors.keyboardColor8),
                Theme(app.getString(Strings.yellow), Colors.keyboardColor9),
                Theme(app.getString(Strings.orange), Colors.keyboardColor10))
            if (prefs.getBoolean("enable_color_keyboard")) {
                // The stored index is used directly, so it must lie in 0..11 to match the twelve
                // entries above.
                list[prefs.getInt("color_keyboard")].selected = true
            }
            mutableColors.value = list
        }
    }

    fun applyColorTheme(theme: Theme, colorIndex: Int) {
        // Copies each entry so observers get a new list in which only the entry equal to theme is
        // selected.
        val list = mutableColors.value?.map {
            it.copy(selected = it == theme)
        } ?: emptyList()
        mutableColors.value = list
        // The caller must pass the index of theme in the list, or init will later mark a different
        // entry.
        prefs.putInt("color_keyboard", colorIndex)
        prefs.putInt("background_status", 3)
        // Color mode is turned on and the background and photo modes are turned off.
        prefs.putBoolean("enable_background_keyboard", false)
        prefs.putBoolean("enable_color_keyboard", true)
        prefs.putBoolean("enable_photo_keyboard", false)
    }
}
