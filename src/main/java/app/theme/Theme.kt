/*
 * One keyboard theme entry, where a mutable selected flag marks the chosen theme.
 */
package app.theme

data class Theme(val title: String, val icon: Int, var selected: Boolean = false)
