package model

import com.prisanex.model.WpContentModel

/** What the list screens read: the image-search key, the custom list's items and type, the grid width, the network state. */
data class WpConfig(
    val wpType: String?,
    val items: List<WpContentModel>?,
    val spanCount: Int,
    val connected: Boolean?,
    val customWpType: String
)
