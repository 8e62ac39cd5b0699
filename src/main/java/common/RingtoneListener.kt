/*
 * Callbacks a ringtone list row raises: the more button, a tap on the row with its adapter
 * position, and the favourite toggle.
 */
package common

import com.evnelia.data.model.RingtoneModel

interface RingtoneListener {
    fun onMoreClicked(model: RingtoneModel)
    fun onItemClick(model: RingtoneModel, position: Int)

    /** isFavourite is true when the ringtone is a favourite now, so the tap removes it. */
    fun onFavouriteToggled(isFavourite: Boolean, model: RingtoneModel)
}
