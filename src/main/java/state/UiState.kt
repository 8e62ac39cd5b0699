/*
 * Holds whether the screen shows categories, and the title to display.
 */
package state

data class UiState(val isCategory: Boolean, val title: String)
