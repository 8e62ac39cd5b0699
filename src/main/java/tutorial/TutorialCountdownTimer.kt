/*
 * Drives a tutorial dialog's timeout with one-second ticks. Each tick marks the timer active and
 * shows the seconds left on the last page. When the dialog reports the countdown is done, the
 * timer finishes early. Finishing sets isTimedOut and calls finishCountdown. Both callbacks do
 * nothing once the dialog is no longer alive.
 */
package tutorial

import android.os.CountDownTimer
import logging.ClickLogger
import utils.isAlive
import java.util.concurrent.TimeUnit

class TutorialCountdownTimer(
    millis: Long,
    private val dialog: BaseTutorialDialog<*>,
    private val restart: Boolean,
    private val adapter: BaseTutorialPagerAdapter
) : CountDownTimer(millis, 1000) {

    override fun onFinish() {
        if (!dialog.isAlive) {
            return
        }
        dialog.isTimedOut = true
        dialog.finishCountdown()
        ClickLogger.log(
            "tutorial timeout countdown finished",
            "Tutorial"
        )
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!dialog.isAlive) {
            return
        }

        // On a restart with an existing timer, the active flag is left as it is.
        if (dialog.countdownTimer == null || !restart) {
            dialog.isTimerActive = true
        }
        if (dialog.isCountdownDone) {
            onFinish()
            // cancel stops further ticks and the scheduled onFinish, so finishing runs once.
            cancel()
            return
        }

        // Truncates the value, so 4999 ms shows "4".
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()

        // Only the last page of the countdown variant shows the remaining seconds
        if (adapter.count - 1 == dialog.viewPager().currentItem &&
            dialog.dialogVariant() == BaseTutorialDialog.DialogVariant.COUNTDOWN
        ) {
            dialog.countdownText.text = sec
        }

        ClickLogger.debug(
            "tutorial timeout countdown : $sec",
            "Tutorial"
        )
    }
}
