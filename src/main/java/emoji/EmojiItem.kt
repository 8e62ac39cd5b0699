/*
 * Holds one emoji's text; as a data class, two items with equal text are equal.
 */
package emoji

data class EmojiItem(val text: String)
