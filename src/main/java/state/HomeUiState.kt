/*
 * The three states of the home screen: loading, the loaded categories, or an error message.
 */
package state

import com.evnelia.data.model.CategoryModel

sealed class HomeUiState {
    object Loading : HomeUiState()
    data class Success(val items: List<CategoryModel>) : HomeUiState()
    data class Error(val message: String) : HomeUiState()
}
