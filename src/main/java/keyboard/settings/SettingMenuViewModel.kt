/*
 * Builds the settings menu entries and publishes them through LiveData. updateSetting launches a
 * coroutine that starts with six fixed entries. It then adds restore and clear entries chosen by
 * values read from PreferenceStore, and assigns the list to mutableMenus, which is exposed
 * read-only as menus. Observers see no list until updateSetting has run once. resetSettings only
 * switches the font style manager to a plain style.
 */
package keyboard.settings

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.keyboard.style.FontStyleManager
import app.keyboard.style.PlainStyle
import app.res3.DrawableResources
import app.res3.Strings
import app.settings.PreferenceStore
import kotlinx.coroutines.launch

class SettingMenuViewModel(private val app: Application) : AndroidViewModel(app) {
    private val prefs : PreferenceStore = PreferenceStore(app.applicationContext)
    /**
     * Resolved on first use only, so a view model that never resets settings never fetches the
     * manager.
     */
    private val fontStyleManager by lazy { FontStyleManager.getInstance(app) }
    /**
     * Written only from updateSetting in this class, and it holds no value until that coroutine
     * completes.
     */
    val mutableMenus = MutableLiveData<ArrayList<Menu>>()
    val menus: LiveData<ArrayList<Menu>> = mutableMenus
    /**
     * Does not call updateSetting, so the published menu list stays as it was until the caller
     * rebuilds it.
     */
    fun resetSettings() {
        fontStyleManager.setCurrentStyle(PlainStyle())
    }

    fun updateSetting() {
        // Every call builds a new list and replaces the published one, so repeated calls never
        // pile up duplicate entries.
        viewModelScope.launch {
            // Ids 1 to 6 are always present in this order and optional entries follow in rising id
            // order, giving 6 to 11 items.
            val mutableList = arrayListOf(
                Menu(
                    id = 1,
                    title = app.getString(Strings.nput_method),
                    background = DrawableResources.fk_btn_input_method,
                    icon = DrawableResources.fk_ic_input_method,
                ),
                Menu(
                    id = 2,
                    title = app.getString(Strings.keyboard_color),
                    background = DrawableResources.fk_btn_keyboard_color,
                    icon = DrawableResources.ic_keyboard_color,
                ),
                Menu(
                    id = 3,
                    title = app.getString(Strings.key_font),
                    background = DrawableResources.fk_btn_key_font,
                    icon = DrawableResources.ic_key_font,
                ),
                Menu(
                    id = 4,
                    title = app.getString(Strings.key_button),
                    background = DrawableResources.fk_btn_keybutton,
                    icon = DrawableResources.fk_ic_key_button,
                ),
                Menu(
                    id = 5,
                    title = app.getString(Strings.key_color),
                    background = DrawableResources.fk_btn_key_color,
                    icon = DrawableResources.ic_key_color,
                ),
                Menu(
                    id = 6,
                    title = app.getString(Strings.sound),
                    background = DrawableResources.fk_btn_sound,
                    icon = DrawableResources.fk_ic_sound,
                ),
            )

            // Restore entries are offered only for the customization that is currently active
            if(prefs.getBoolean("enable_background_keyboard") && !prefs.getBoolean("enable_color_keyboard") && !prefs.getBoolean("enable_photo_keyboard")) {
                // Background must be the only keyboard flag set; with background and photo both
                // true, none of ids 7, 8 or 9 is added.
                mutableList.add(
                    Menu(
                        id = 7,
                        title = app.getString(Strings.restore_background_setting),
                        background = DrawableResources.fk_btn_restore_bg,
                        icon = DrawableResources.ic_restore_bg,
                    )
                )
            }

            // Each of these three checks needs its own flag on and the other two off, so at most
            // one of ids 7, 8 and 9 appears.
            if(prefs.getBoolean("enable_photo_keyboard") && !prefs.getBoolean("enable_background_keyboard") && !prefs.getBoolean("enable_color_keyboard")) {
                // Id 8 reuses the background restore drawables of id 7, and only its title
                // differs.
                mutableList.add(
                    Menu(
                        id = 8,
                        title = app.getString(Strings.remove_keyboard_photo),
                        background = DrawableResources.fk_btn_restore_bg,
                        icon = DrawableResources.ic_restore_bg,
                    )
                )
            }

            if(prefs.getBoolean("enable_color_keyboard") && !prefs.getBoolean("enable_background_keyboard") && !prefs.getBoolean("enable_photo_keyboard")) {
                mutableList.add(
                    Menu(
                        id = 9,
                        title = app.getString(Strings.restore_color),
                        background = DrawableResources.fk_btn_restore_color,
                        icon = DrawableResources.ic_restore_color,
                    )
                )
            }

            // Key-level flags are tested apart from the keyboard flags and from each other, so ids
            // 10, 11 and 12 can all appear together.
            if(prefs.getBoolean("enable_color_key")) {
                mutableList.add(
                    Menu(
                        id = 10,
                        title = app.getString(Strings.restore_key_color),
                        background = DrawableResources.fk_btn_restore_key_color,
                        icon = DrawableResources.ic_restore_key_color,
                    )
                )
            }

            if(prefs.getBoolean("enable_font_key")) {
                mutableList.add(
                    Menu(
                        id = 11,
                        title = app.getString(Strings.restore_key_font),
                        background = DrawableResources.fk_btn_restore_font,
                        icon = DrawableResources.ic_restore_font,
                    )
                )
            }

            if(prefs.getBoolean("enable_button_key")) {
                mutableList.add(
                    Menu(
                        id = 12,
                        title = app.getString(Strings.restore_key_button),
                        background = DrawableResources.fk_btn_restore_key_button,
                        icon = DrawableResources.ic_restore_key_button,
                    )
                )
            }
            // Only a strictly positive stored number adds the clear-theme entry; zero or a
            // negative value leaves it out.
            if(prefs.getInt("keyboard_key") > 0){
                mutableList.add(
                    Menu(
                        id = 13,
                        title = app.getString(Strings.clear_theme),
                        background = DrawableResources.fk_btn_clear_theme,
                        icon = DrawableResources.fk_ic_clear_theme,
                    )
                )
            }
            // Setting value directly rather than posting works because viewModelScope runs on the
            // main thread, and observers receive this same ArrayList instance.
            mutableMenus.value = mutableList
            // With no optional entry the logged size is 6, and the largest possible list logs 11.
            Log.d("TELROTRO_", "updateSetting: ${mutableList.size}")
        }
    }

}
