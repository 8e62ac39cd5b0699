/*
 * Room access to the favourite_ringtones table that observes every row as LiveData, deletes rows
 * by URL and inserts with replacement on conflict.
 */
package app.favourites

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evnelia.data.model.RingtoneModel

@Dao
interface FavouritesDao {

    @Query("SELECT * FROM favourite_ringtones")
    fun getAllFavourites(): LiveData<MutableList<RingtoneModel>>

    /**
     * Removes every row whose ringtoneUrl matches; a URL with no matching row deletes nothing.
     */
    @Query("DELETE FROM favourite_ringtones WHERE ringtoneUrl = :ringtoneUrl")
    fun deleteByUrl(ringtoneUrl: String)

    // Insert a new favourite ringtone
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavourite(ringtoneModel: RingtoneModel)
}
