/*
 * Two ad kinds; RingtoneConfig starts with BANNER.
 */
package ringtones

/** Which kind of bottom ad the ringtone module shows. */
enum class AdType {
    BANNER,
    NATIVE
}
