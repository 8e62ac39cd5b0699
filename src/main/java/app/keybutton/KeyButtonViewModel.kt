/*
 * Holds the list of selectable key themes for a settings screen and remembers the chosen one in
 * PreferenceStore. The init block builds eleven Theme entries from string and drawable resources
 * inside viewModelScope. It marks the stored index as selected when the enable flag is set, then
 * publishes the list through themes. selectTheme republishes a copy with the selection moved, then
 * writes the enable flag and the index that the next init reads back.
 */
package app.keybutton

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

class KeyButtonViewModel(
    app: Application
) : AndroidViewModel(
    app
) {
    /**
     * Shared by init and selectTheme; the keys "enable_button_key" and "button_key" are written in
     * selectTheme and read in init.
     */
    private val preferences =
        PreferenceStore(
            app.applicationContext
        )

    /**
     * Stays null until the launched init coroutine sets it, so observers of themes see nothing
     * before that.
     */
    private val mutableThemes =
        MutableLiveData<List<Theme>>()

    init {
        // viewModelScope runs on the main dispatcher, which is why the later setValue call is
        // allowed here.
        viewModelScope.launch {
            // List order defines the index stored under "button_key": 0 is transparent, 1 fire, 2
            // drop, up to 10 for circle.
            val themes =
                listOf(
                    Theme(
                        app.getString(
                            Strings.transparent
                        ),
                        DrawableResources.key_bg_fill_white
                    ),

                    Theme(
                        app.getString(
                            Strings.fire
                        ),
                        DrawableResources.fk_fire
                    ),

                    Theme(
                        app.getString(
                            Strings.drop
                        ),
                        DrawableResources.fk_drop
                    ),

                    Theme(
                        app.getString(
                            Strings.diamond
                        ),
                        DrawableResources.fk_diamond
                    ),

                    Theme(
                        app.getString(
                            Strings.enso
                        ),
                        DrawableResources.fk_enso
                    ),

                    Theme(
                        app.getString(
                            Strings.square
                        ),
                        DrawableResources.square
                    ),

                    Theme(
                        app.getString(
                            Strings.triangle
                        ),
                        DrawableResources.fk_triangle
                    ),

                    Theme(
                        app.getString(
                            Strings.hexagon
                        ),
                        DrawableResources.fk_hexagon
                    ),

                    Theme(
                        app.getString(
                            Strings.hexagon_diamond
                        ),
                        DrawableResources.fk_hexagon_2
                    ),

                    Theme(
                        app.getString(
                            Strings.hexagon_transparent
                        ),
                        DrawableResources.fk_hexagon_3
                    ),

                    Theme(
                        app.getString(
                            Strings.circle
                        ),
                        DrawableResources.fk_circle
                    )
                )
            // Check initial theme status.
            if (preferences.getBoolean(
                    "enable_button_key"
                )
            ) {
                // The stored int is used directly as a list position, so a saved 2 marks the drop
                // theme selected; nothing is selected when the enable flag is false.
                themes[
                    preferences.getInt(
                        "button_key"
                    )
                ].selected =
                    true
            }
            // Published only after the selected flag is set, so observers never see an unselected
            // first state when a choice is saved.
            mutableThemes.setValue(
                themes
            )
        }
    }

    /**
     * Read-only view of mutableThemes so only this class can change the list.
     */
    val themes: LiveData<List<Theme>> =
        mutableThemes


    fun selectTheme(
        theme: Theme,
        index: Int
    ) {
        // If init has not published yet, orEmpty yields an empty list, so no entry is marked but
        // the preferences below are still written.
        mutableThemes.setValue(
            mutableThemes.value.orEmpty().map {
                // Copies every entry with selected set by Theme equality, so all entries equal to
                // theme become selected and the rest are cleared.
                it.copy(
                    selected =
                    it == theme
                )
            }
        )
        // Setting the flag makes init honour the saved index on the next creation of this view
        // model.
        preferences.putBoolean(
            "enable_button_key",
            true
        )
        // The caller's index is stored as given and is not derived from theme, so it must match
        // theme's position in the list for init to restore the same choice.
        preferences.putInt(
            "button_key",
            index
        )
    }
}
