/*
 * Turns the screen's callbacks.RingtoneListener into the common.RingtoneListener that the base
 * adapter takes, passing each event on under the screen's method name. Each new list goes to
 * setItems and then to the base submitList.
 */
package adapters

import callbacks.RingtoneListener
import category.RingtoneAdapter
import com.evnelia.data.model.RingtoneModel

/** The favourite ringtones: every row is a favourite, so the heart removes it. */
class RingtoneListAdapter(isDark: Boolean, listener: RingtoneListener) :
    RingtoneAdapter(isDark, object : common.RingtoneListener {
        /**
         * The two interfaces name this event differently: onMoreClicked on the base side,
         * onMoreClick on the screen side.
         */
        override fun onMoreClicked(model: RingtoneModel) = listener.onMoreClick(model)
        override fun onItemClick(model: RingtoneModel, position: Int) = listener.onItemClick(model, position)
        override fun onFavouriteToggled(isFavourite: Boolean, model: RingtoneModel) = listener.onFavouriteToggle(isFavourite, model)
    }) {

    override fun submitList(list: List<RingtoneModel>) {
        setItems(list)
        super.submitList(list)
    }
}
