/*
 * Exposes the stored favourite wallpapers as live data. Entries are added or removed through the
 * Room DAO on IO coroutines tied to the view model's lifetime.
 */
package com.prisanex.db

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.prisanex.model.WpContentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The favourite wallpapers, kept in a Room table. */
class FavouriteViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = WpFavouritesDatabase.getDatabase(application).favouritesDao()

    /**
     * Room refreshes this LiveData after each insert or delete, so observers see changes without
     * asking again.
     */
    val favourites: LiveData<List<WpContentModel>> = dao.getAll()

    fun addFavourite(model: WpContentModel) {
        viewModelScope.launch(Dispatchers.IO) { dao.insert(model) }
    }

    fun removeFavourite(model: WpContentModel) {
        viewModelScope.launch(Dispatchers.IO) { dao.delete(model) }
    }
}
