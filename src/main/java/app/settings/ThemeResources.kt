/*
 * Holds fixed, position-ordered tables of resource values for theme choices: keyboard layouts,
 * store drawables and keyboard colors. An index picks the entry at that slot. The three arrays
 * have different lengths (16, 14 and 12), so an index that is valid in one array is not valid in
 * all of them.
 */
package app.settings

import app.res3.Colors
import app.res3.DrawableResources
import app.res3.Layouts

object ThemeResources {

    /**
     * Sixteen layout ids: the default keyboard at index 0, then four transparent-border variants,
     * five square-key variants and six circle variants.
     */
    val keyboardThemes = intArrayOf(
        Layouts.fk_default_keyboard,
        Layouts.fk_keyboard_theme_transparent_border_1,
        Layouts.fk_keyboard_theme_transparent_border_2,
        Layouts.fk_keyboard_theme_transparent_border_3,
        Layouts.fk_keyboard_theme_transparent_border_4,
        Layouts.fk_keyboard_theme_square_key_1,
        Layouts.fk_keyboard_theme_square_key_3,
        Layouts.fk_keyboard_theme_square_key_4,
        Layouts.fk_keyboard_theme_square_key_5,
        Layouts.fk_keyboard_theme_square_key_6,
        Layouts.fk_keyboard_theme_circle_1,
        Layouts.fk_keyboard_theme_circle_2,
        Layouts.fk_keyboard_theme_circle_3,
        Layouts.fk_keyboard_theme_circle_4,
        Layouts.fk_keyboard_theme_circle_5,
        Layouts.fk_keyboard_theme_circle_6,
    )

    /**
     * Fourteen entries, all taken from DrawableResources rather than Colors despite the array's
     * name.
     */
    val storeColors: IntArray = intArrayOf(
        DrawableResources.store1,
        DrawableResources.store2,
        DrawableResources.store3,
        DrawableResources.store4,
        DrawableResources.store5,
        DrawableResources.store6,
        DrawableResources.store7,
        DrawableResources.store8,
        DrawableResources.store9,
        DrawableResources.store10,
        DrawableResources.store11,
        DrawableResources.store12,
        DrawableResources.store13,
        DrawableResources.store14,
    )

    /**
     * Twelve entries: white at index 0 and black at index 1, followed by the ten numbered keyboard
     * colors.
     */
    val keyboardColors: IntArray = intArrayOf(
        Colors.white,
        Colors.black,
        Colors.keyboardColor1,
        Colors.keyboardColor2,
        Colors.keyboardColor3,
        Colors.keyboardColor4,
        Colors.keyboardColor5,
        Colors.keyboardColor6,
        Colors.keyboardColor7,
        Colors.keyboardColor8,
        Colors.keyboardColor9,
        Colors.keyboardColor10,
    )


}
