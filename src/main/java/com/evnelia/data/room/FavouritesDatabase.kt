/*
 * Keeps one shared Room database of RingtoneModel rows and hands out its FavouritesDao. The
 * companion builds the database on the first request and caches it, so every later getDatabase
 * call returns the same object.
 */
package com.evnelia.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.evnelia.data.model.RingtoneModel
import app.favourites.FavouritesDao

@Database(entities = [RingtoneModel::class], version = 1, exportSchema = false)
abstract class FavouritesDatabase : RoomDatabase() {
    abstract fun favouritesDao(): FavouritesDao

    companion object {
        @Volatile
        private var instance: FavouritesDatabase? = null

        /**
         * Double-checked locking: the unlocked read skips the lock once the database exists, and
         * the second read inside synchronized stops two threads that both saw null from each
         * building one.
         */
        fun getDatabase(context: Context): FavouritesDatabase {
            var db = instance
            if (db == null) {
                synchronized(this) {
                    db = instance
                    if (db == null) {
                        db = buildDatabase(context)
                        instance = db
                    }
                }
            }
            return db!!
        }

        private fun buildDatabase(context: Context): FavouritesDatabase {
            return Room.databaseBuilder(
                context,
                FavouritesDatabase::class.java,
                "ringtone_fav_room_database"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
