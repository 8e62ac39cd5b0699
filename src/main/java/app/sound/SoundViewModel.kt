/*
 * Builds the fixed list of keyboard sounds from string resources. When sound is enabled, it marks
 * the stored choice as selected, then publishes the list through LiveData. Selecting a sound
 * publishes a fresh list with just that flag set and saves the given index to preferences.
 */
package app.sound

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.res3.Strings
import app.settings.PreferenceStore

import kotlinx.coroutines.launch

class SoundViewModel(
    val app: Application
) : AndroidViewModel(app) {
    private val settings = PreferenceStore(app.applicationContext)
    private val mutableSounds = MutableLiveData<List<Sound>>()
    val sounds: LiveData<List<Sound>> = mutableSounds

    init {
        viewModelScope.launch {
            val sounds = listOf(
                Sound(app.getString(Strings.click), app.getString(Strings.click_value)),
                Sound(app.getString(Strings.dog), app.getString(Strings.dog_value)),
                Sound(app.getString(Strings.funny), app.getString(Strings.funny_value)),
                Sound(app.getString(Strings.knock), app.getString(Strings.knock_value)),
                Sound(app.getString(Strings.littlero), app.getString(Strings.littlero_value)),
                Sound(app.getString(Strings.pop), app.getString(Strings.pop_value)),
                Sound(app.getString(Strings.shooting), app.getString(Strings.shooting_value)),
                Sound(app.getString(Strings.taira), app.getString(Strings.taira_value)),
                Sound(app.getString(Strings.type), app.getString(Strings.type_value)),
                Sound(app.getString(Strings.water), app.getString(Strings.water_value))
            )

            if (settings.getBoolean("enable_sound")) {
                // The stored index is used as a list position, so it must lie from 0 to 9 or this
                // throws.
                sounds[settings.getInt("keyboard_sound")].selected = true
            }

            mutableSounds.setValue(sounds)
        }
    }

    fun selectSound(sound: Sound, id: Int) {
        // Copies instead of mutating, so observers receive a new list. Data class equality
        // compares title, value and flag. With no current value, the result is an empty list.
        mutableSounds.setValue(mutableSounds.value?.map { it.copy(selected = it == sound) } ?: emptyList())
        settings.putInt("keyboard_sound", id)
    }
}
