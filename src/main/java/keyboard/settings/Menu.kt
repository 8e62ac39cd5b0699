/*
 * One settings entry: numeric id, title text, and background and icon drawable ids.
 */
package keyboard.settings

data class Menu(
    val id : Int,
    val title : String,
    val background : Int,
    val icon : Int,
)
