/*
 * Exposes the home screen's category list as a state flow that starts at Loading. A coroutine
 * launched at construction sets it once to Success or Error.
 */
package com.evnelia.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.data.RingtoneCatalog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.HomeUiState

/**
 * Loads the ringtone categories once, when the home screen first asks for them.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val state = MutableStateFlow<HomeUiState>(HomeUiState.Loading)
    val uiState: StateFlow<HomeUiState> = state

    init {
        viewModelScope.launch {
            state.value = try {
                // The catalog read runs on the IO dispatcher, and the assignment to state resumes
                // on viewModelScope's main dispatcher.
                HomeUiState.Success(withContext(Dispatchers.IO) { RingtoneCatalog.categories(getApplication()) })
            } catch (e: Exception) {
                // Falls back to toString when an exception carries no message, so Error never
                // holds a null text.
                HomeUiState.Error(e.message ?: e.toString())
            }
        }
    }
}
