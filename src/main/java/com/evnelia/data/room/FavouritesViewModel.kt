/*
 * Exposes the favourite ringtones to the UI and sends add and remove requests through a
 * FavouritesRepository, which wraps the DAO from the shared database.
 */
package com.evnelia.data.room

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.favourites.FavouritesDao
import app.favourites.FavouritesRepository
import com.evnelia.data.model.RingtoneModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FavouritesViewModel(application: Application) : AndroidViewModel(application) {
    private val dao: FavouritesDao = FavouritesDatabase.getDatabase(application).favouritesDao()
    private val repository: FavouritesRepository = FavouritesRepository(dao)
    val ringtones: LiveData<MutableList<RingtoneModel>> = repository.favourites

    /**
     * Writes run on Dispatchers.IO in viewModelScope, so they are cancelled when the ViewModel is
     * cleared; the returned Job lets a caller wait for or cancel a write.
     */
    fun insertData(ringtoneModel: RingtoneModel): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.addFavourite(ringtoneModel)
    }

    fun deleteRingtone(url: String): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.removeFavourite(url)
    }
}
