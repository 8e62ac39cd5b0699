/*
 * Callbacks for a ringtone row: a tap with its position, a favourite toggle, and a more action.
 */
package callbacks

import com.evnelia.data.model.RingtoneModel

interface RingtoneListener {
    fun onItemClick(item: RingtoneModel, position: Int)
    fun onFavouriteToggle(isFavourite: Boolean, item: RingtoneModel)
    fun onMoreClick(item: RingtoneModel)
}
