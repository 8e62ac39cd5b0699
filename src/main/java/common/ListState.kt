/*
 * Models a ringtone list load; being sealed, a when over it can cover Loading, Success and Error
 * without an else.
 */
package common

import com.evnelia.data.model.RingtoneModel

sealed class ListState {
    object Loading : ListState()
    data class Success(val items: List<RingtoneModel>) : ListState()
    data class Error(val message: String) : ListState()
}
