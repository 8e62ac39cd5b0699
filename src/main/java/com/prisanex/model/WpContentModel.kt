package com.prisanex.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/** One wallpaper: its tags as the name, a grid thumbnail and the full-size image. Also a row of the favourites store. */
@Entity(tableName = "favourite_wallpapers")
data class WpContentModel(
    @PrimaryKey val largeURL: String,
    val name: String,
    val previewURL: String
) : Serializable
