/*
 * Declares the Room queries on the favourite_wallpapers table: a live listing of every row, an
 * insert and a delete.
 */
package com.prisanex.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.prisanex.model.WpContentModel

@Dao
interface WpFavouritesDao {
    @Query("SELECT * FROM favourite_wallpapers")
    fun getAll(): LiveData<List<WpContentModel>>

    /**
     * REPLACE makes re-adding an existing favourite overwrite its row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(model: WpContentModel)

    @Delete
    fun delete(model: WpContentModel)
}
