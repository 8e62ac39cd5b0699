/*
 * Immutable values for one content entry; as a data class it offers copy and equality.
 */
package model

data class ContentParams(
    val isEnabled: Boolean,
    val isMarked: Boolean,
    val appId: String,
    val title: String,
    val subtitle: String,
    val time: String,
    val count: Int
)
