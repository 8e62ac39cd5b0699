package app.favourites

import androidx.lifecycle.LiveData
import com.evnelia.data.model.RingtoneModel

interface FavouritesDao {

    /**
     * Returned as LiveData, so observers receive updates when favourites change.
     */
    fun getAllFavourites(): LiveData<MutableList<RingtoneModel>>

    /**
     * The URL identifies the favourite to delete.
     */
    fun deleteByUrl(ringtoneUrl: String)

    // Insert a new favourite ringtone
    fun insertFavourite(ringtoneModel: RingtoneModel)
}
