/*
 * Each setter compares the state with its own page, so a non-null state selects exactly one of the
 * three icons and a null state selects none.
 */
package main

import androidx.appcompat.widget.AppCompatImageView

/**
 * Highlights the bottom icon of the selected page (the icons' drawables have a selected state).
 * The first icon stands for the contact page, the second for in-app and the third for messages.
 */
object MainBindingAdapters {

    @JvmStatic
    fun bindImageFirst(view: AppCompatImageView, state: MainItemState?) {
        view.isSelected = state == MainItemState.CONTACT
    }

    @JvmStatic
    fun bindImageSecond(view: AppCompatImageView, state: MainItemState?) {
        view.isSelected = state == MainItemState.IN_APP
    }

    @JvmStatic
    fun bindImageThird(view: AppCompatImageView, state: MainItemState?) {
        view.isSelected = state == MainItemState.MESSAGE
    }
}
