package com.evnelia.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A ringtone of the catalogue, and the row of a favourite: the URL identifies it.
 */
@Entity(tableName = "favourite_ringtones")
data class RingtoneModel(
    @PrimaryKey val ringtoneUrl: String,
    val ringtoneName: String
)
