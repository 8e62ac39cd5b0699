/*
 * Loads one category's ringtones on the IO dispatcher and publishes Loading, then Success or
 * Error, through a read-only StateFlow.
 */
package category

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.evnelia.data.RingtoneCatalog
import common.ListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The ringtones of one category of the catalogue.
 */
class ListViewModel(application: Application) : AndroidViewModel(application) {
    private val state = MutableStateFlow<ListState>(ListState.Loading)
    val uiState: StateFlow<ListState> = state

    fun setCategory(key: String) {
        // Each call starts its own coroutine and never resets the state to Loading. An earlier
        // result therefore stays visible until the new one lands, and with overlapping calls the
        // last to finish wins.
        viewModelScope.launch {
            state.value = try {
                ListState.Success(withContext(Dispatchers.IO) { RingtoneCatalog.ringtones(getApplication(), key) })
            } catch (e: Exception) {
                // An exception with no message falls back to its toString.
                ListState.Error(e.message ?: e.toString())
            }
        }
    }
}
