/*
 * Pairs a sound's display title and stored value with a mutable selection flag.
 */
package app.sound

data class Sound(val title: String, val value: String, var selected: Boolean = false)
