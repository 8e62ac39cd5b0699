/*
 * Defines the one-table Room database of favourite wallpapers and hands out one shared instance
 * per process.
 */
package com.prisanex.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.prisanex.model.WpContentModel

@Database(entities = [WpContentModel::class], version = 1, exportSchema = false)
abstract class WpFavouritesDatabase : RoomDatabase() {
    abstract fun favouritesDao(): WpFavouritesDao

    companion object {
        @Volatile
        private var instance: WpFavouritesDatabase? = null

        /**
         * The instance is checked twice. The volatile read skips the lock once the database is
         * built, and the check inside synchronized keeps two threads from both building one.
         * Building from the application context keeps no activity referenced.
         */
        fun getDatabase(context: Context): WpFavouritesDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context.applicationContext, WpFavouritesDatabase::class.java,
                "wp_fav_room_database").build().also { instance = it }
        }
    }
}
