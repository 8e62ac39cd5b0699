/*
 * Builds the fixed list of keyboard themes, marks the saved one as selected and publishes it
 * through LiveData. The index stored under keyboard_key links the two halves: selectTheme writes
 * it, and init reads it when the ViewModel is created. Choosing a theme also turns off the saved
 * background, color, button, font and photo options.
 */
package app.theme

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res3.DrawableResources
import app.res3.Strings
import app.settings.PreferenceStore
import kotlinx.coroutines.launch

class ThemeViewModel(app: Application) : AndroidViewModel(app) {

    private val prefs = PreferenceStore(app.applicationContext)
    private val mutableThemes = MutableLiveData<List<Theme>>()
    val themes: LiveData<List<Theme>> = mutableThemes


    init {
        // viewModelScope runs on the main dispatcher, which lets the block set LiveData.value
        // directly.
        viewModelScope.launch {
            // A theme's position in this list is the index stored under keyboard_key, so
            // reordering or inserting entries changes which theme a saved value selects.
            val themes = listOf(
                Theme(
                    app.getString(Strings.default_keyboard),
                    DrawableResources.fk_default_keyboard
                ),
                Theme(
                    app.getString(Strings.heart_water),
                    DrawableResources.theme_preview_heart_water
                ),
                Theme(
                    app.getString(Strings.door_gradient),
                    DrawableResources.theme_preview_door_gradient
                ),
                Theme(
                    app.getString(Strings.transparent_neon_light),
                    DrawableResources.theme_preview_transparent_square
                ),
                Theme(
                    app.getString(Strings.girl_lying),
                    DrawableResources.theme_preview_girl_lying
                ),
                Theme(
                    app.getString(Strings.happy_father),
                    DrawableResources.theme_preview_happy_father
                ),
                Theme(
                    app.getString(Strings.couple),
                    DrawableResources.theme_preview_couple
                ),
                Theme(
                    app.getString(Strings.alone),
                    DrawableResources.theme_preview_alone
                ),
                Theme(
                    app.getString(Strings.slow_down),
                    DrawableResources.theme_preview_slow_down
                ),
                Theme(
                    app.getString(Strings.neon_color_lights),
                    DrawableResources.theme_preview_color_neon_light
                ),
                Theme(
                    app.getString(Strings.circle_blue),
                    DrawableResources.theme_preview_circle_blue
                ),
                Theme(
                    app.getString(Strings.circle_green),
                    DrawableResources.theme_preview_circle_green
                ),
                Theme(
                    app.getString(Strings.circle_pink),
                    DrawableResources.theme_preview_circle_pink
                ),
                Theme(
                    app.getString(Strings.circle_border_gradient),
                    DrawableResources.theme_preview_circle_border_gradient
                ),
                Theme(
                    app.getString(Strings.circle_red),
                    DrawableResources.theme_preview_circle_red
                ),
                Theme(
                    app.getString(Strings.circle_orange),
                    DrawableResources.theme_preview_circle_orange
                ),
            )
            // The saved index picks the entry to flag; for example, a stored 2 marks
            // door_gradient. The value must lie in 0 to 15 for these sixteen entries. The flag is
            // set before the list is published.
            themes[prefs.getInt("keyboard_key")].selected = true
            mutableThemes.value = themes
        }
    }
    private fun resetPreferences() {
        prefs.putInt("background_status", 0)
        prefs.putInt("button_key", 0)
        prefs.putInt("color_key", 0)
        prefs.putBoolean("enable_background_keyboard", false)
        prefs.putBoolean("enable_color_keyboard", false)
        prefs.putBoolean("enable_button_key", false)
        prefs.putBoolean("enable_color_key", false)
        prefs.putBoolean("enable_font_key", false)
        prefs.putBoolean("enable_photo_keyboard", false)
    }

    fun selectTheme(theme: Theme, position: Int) {
        // Builds fresh copies, so observers receive a new list. Data class equality compares
        // title, icon and selected, so the entry equal to theme is flagged and the rest are
        // cleared. A null current value publishes an empty list.
        mutableThemes.value = mutableThemes.value?.map { it.copy(selected = it == theme) } ?: emptyList()
        // position is stored as given and is not checked against theme; init later uses it as the
        // list index.
        prefs.putInt("keyboard_key", position)
        resetPreferences()
    }
}
