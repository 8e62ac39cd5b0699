/*
 * Holds the fixed list of fourteen keyboard background themes and records which one the user
 * picks. The init block builds the list and marks the stored choice, and selectTheme republishes
 * the list with the new choice and writes the preferences that init reads back when the view model
 * is next created.
 */
package app.keyboard.background

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.res3.DrawableResources
import app.res3.Strings
import app.settings.PreferenceStore
import app.theme.Theme
import kotlinx.coroutines.launch

class BackgroundViewModel(app: Application)  : AndroidViewModel(app){
    /**
     * Shared by init and selectTheme; the keys that selectTheme writes are the ones init reads.
     */
    private val prefs =
        PreferenceStore(
            app.applicationContext
        )

    /**
     * Private mutable backing; observers see only the read-only themes.
     */
    private val _themes = MutableLiveData<List<Theme>>()
    val themes: LiveData<List<Theme>> = _themes

    init{
        // viewModelScope runs on the main dispatcher, which the setValue call at the end requires.
        viewModelScope.launch {
            val keyboardList =
                listOf(
                    Theme(app.getString(Strings.store1), DrawableResources.store1),
                    Theme(app.getString(Strings.store2), DrawableResources.store2),
                    Theme(app.getString(Strings.store3), DrawableResources.store3),
                    Theme(app.getString(Strings.store4), DrawableResources.store4),
                    Theme(app.getString(Strings.store5), DrawableResources.store5),
                    Theme(app.getString(Strings.store6), DrawableResources.store6),
                    Theme(app.getString(Strings.store7), DrawableResources.store7),
                    Theme(app.getString(Strings.store8), DrawableResources.store8),
                    Theme(app.getString(Strings.store9), DrawableResources.store9),
                    Theme(app.getString(Strings.store10), DrawableResources.store10),
                    Theme(app.getString(Strings.store11), DrawableResources.store11),
                    Theme(app.getString(Strings.store12), DrawableResources.store12),
                    Theme(app.getString(Strings.store13), DrawableResources.store13),
                    Theme(app.getString(Strings.store14), DrawableResources.store14)
                )
            // The stored index points into this list, so it must match the position passed to
            // selectTheme; for example, position 3 marks store4 as selected again.
            if(prefs.getBoolean("enable_background_keyboard")){
                keyboardList[prefs.getInt("background_keyboard")].selected = true
            }
            _themes.setValue(keyboardList)
        }
    }



    fun selectTheme(
        theme: Theme,
        position: Int
    ){
        val themeList = _themes.value
        // Each item is copied with selected true only where it equals theme, which clears the
        // earlier pick. If no list has been loaded yet, an empty list is published.
        val modifiedList = themeList?.map {
            it.copy(selected = it == theme)
        } ?: emptyList()
        _themes.setValue(modifiedList)
        // Update preference
        prefs.putInt(
            "background_keyboard",
            position
        )
        prefs.putInt(
            key = "background_status",
            value = 2
        )
        // The background flag turns on while the color and photo flags turn off, so of these three
        // only the background source stays enabled.
        prefs.putBoolean(
            key = "enable_background_keyboard",
            value = true
        )
        prefs.putBoolean(
            key = "enable_color_keyboard",
            value = false
        )
        prefs.putBoolean(
            key = "enable_photo_keyboard",
            value = false
        )
    }

}
