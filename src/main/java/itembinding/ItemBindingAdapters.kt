/*
 * Three static setters, one per part of a card: the first image gets the background, the second
 * image the icon, and the text the title. @JvmStatic exposes them as static methods to Java.
 */
package itembinding

import androidx.appcompat.widget.AppCompatImageView
import app.aftercall.ItemBindings.ItemModel
import com.obdetec.view.ScrollingTextView

/** Fills one feature card of the after-call screen from its [ItemModel]; a null item leaves the view as it is. */
object ItemBindingAdapters {

    @JvmStatic
    fun bindImageFirst(view: AppCompatImageView, item: ItemModel?) {
        item ?: return
        view.setImageResource(item.backgroundRes)
    }

    @JvmStatic
    fun bindImageSecond(view: AppCompatImageView, item: ItemModel?) {
        item ?: return
        view.setImageResource(item.iconRes)
    }

    @JvmStatic
    fun bindTextAppName(view: ScrollingTextView, item: ItemModel?) {
        item ?: return
        view.setText(item.title)
    }
}
