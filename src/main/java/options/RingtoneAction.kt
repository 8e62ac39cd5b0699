/*
 * Actions offered for a ringtone, each carrying the string resource that RingtoneOptionsAdapter
 * shows as its label.
 */
package options

import com.evnelia.R

enum class RingtoneAction(val label: Int) {
    SHARE(R.string.ringtone_action_share),
    SET_AS_RINGTONE(R.string.ringtone_action_ringtone),
    SET_AS_SMS_NOTIFICATION(R.string.ringtone_action_notification),
    SET_AS_ALARM_SOUND(R.string.ringtone_action_alarm),
    SET_AS_CONTACT(R.string.ringtone_action_contact)
}
