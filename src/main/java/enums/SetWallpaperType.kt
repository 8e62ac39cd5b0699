/*
 * Which screens a wallpaper goes to: home, lock, or both.
 */
package enums

enum class SetWallpaperType { SET_HOME_SCREEN, SET_LOCK_SCREEN, SET_BOTH_SCREEN }
