package app.favourites

import androidx.lifecycle.LiveData
import com.evnelia.data.model.RingtoneModel

class FavouritesRepository (private val favouritesDao: FavouritesDao) {

    // Fetch all favourite ringtones from the database
    val favourites: LiveData<MutableList<RingtoneModel>> = favouritesDao.getAllFavourites()

    // Remove a favourite ringtone by its URL from the database
    fun removeFavourite(ringtoneUrl: String) {
        // Delegates directly to the DAO with no checks of its own.
        favouritesDao.deleteByUrl(ringtoneUrl)
    }

    // Add a new favourite ringtone to the database
    fun addFavourite(ringtoneModel: RingtoneModel) {
        favouritesDao.insertFavourite(ringtoneModel)
    }
}
