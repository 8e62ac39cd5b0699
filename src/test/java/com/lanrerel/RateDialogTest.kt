/*
 * Robolectric tests of RateDialog. showIfDue decides from a counter key and two counts whether to
 * show the dialog, and showDialog shows it directly. The listener's onRate answers are recorded as
 * (rating, isRated) pairs. A high rating opens the store and answers only when the activity
 * resumes. A low rating shows thanks and closes without an answer, while "Maybe later", back and
 * calls that are not due each answer (-1, false).
 */
package com.lanrerel

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorrotra.callwallpaper.android2023.R
import com.willy.ratingbar.ScaleRatingBar
import listeners.RateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    /**
     * The controller is kept so the test can pause and resume the activity after the store opens.
     */
    private val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private val activity = controller.get()
    private val answers = mutableListOf<Pair<Float, Boolean>>()
    private val listener = object : RateListener {
        override fun onRate(rating: Float, isRated: Boolean) { answers += rating to isRated }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun showDue(): RateDialog {
        val dialog = RateDialog()
        dialog.setListener(listener)
        // With a fresh key and these counts the dialog is shown on the first call, which every
        // test using showDue relies on.
        dialog.showIfDue(activity, "rate_test", 1, 10)
        idle()
        return dialog
    }

    private fun RateDialog.rate(stars: Int) {
        // Star n is the rating bar's child at index n - 1.
        requireView().findViewById<ScaleRatingBar>(R.id.rateBar).getChildAt(stars - 1).performClick()
        // Ratings of 4 or more switch the button label to r_rate_now2; lower ratings keep
        // r_rate_now.
        val text = if (stars >= 4) R.string.r_rate_now2 else R.string.r_rate_now
        assertEquals(getString(text), requireView().findViewById<TextView>(R.id.btnRateNow).text.toString())
        requireView().findViewById<View>(R.id.btnRateNow).performClick()
        idle()
    }

    @Test
    fun highRatingOpensStoreAndAnswersOnReturn() {
        val dialog = showDue()
        dialog.rate(5)

        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${activity.packageName}", store.dataString)
        assertFalse(dialog.isAdded)
        // No answer is given when the store opens.
        assertTrue(answers.isEmpty())
        controller.pause().resume()
        // The answer (5, true) arrives only after the activity pauses and resumes, as when
        // returning from the store.
        assertEquals(listOf(5f to true), answers)

        // a saved rating of 4+ answers later prompts at once
        val later = RateDialog()
        later.setListener(listener)
        // Since a rating of 4 or more is already saved, the call answers (-1, false) and adds no
        // fragment.
        later.showDialog(activity, rateNow = false)
        assertEquals(-1f to false, answers.last())
        assertFalse(later.isAdded)
    }

    @Test
    fun lowRatingShowsThanksThenCloses() {
        val dialog = showDue()
        dialog.rate(2)
        // Two stars opens nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.main_layout).visibility)
        // The main layout is hidden and the thanks view shown in its place.
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.r_dialog_rate_thanks).visibility)
        // The dialog closes itself within two seconds of main-looper time, with no answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(dialog.isAdded)
        assertTrue(answers.isEmpty())
    }

    @Test
    fun maybeLaterAndBackSkip() {
        val dialog = showDue()
        dialog.requireView().findViewById<View>(R.id.btnMaybeLater).performClick()
        idle()
        // "Maybe later" closes the dialog.
        assertFalse(dialog.isAdded)

        val second = RateDialog()
        second.setListener(listener)
        second.showDialog(activity, rateNow = true)
        idle()
        // A back key sent to the dialog's window closes it like "Maybe later".
        second.dialog!!.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        idle()
        assertFalse(second.isAdded)
        // Each of the two ways of skipping answers (-1, false).
        assertEquals(listOf(-1f to false, -1f to false), answers)
    }

    @Test
    fun dueOnInitialCallThenEveryInterval() {
        val shown = (1..6).map { call ->
            val dialog = RateDialog()
            dialog.setListener(listener)
            dialog.showIfDue(activity, "rate_case", 3, 5)
            idle()
            // Shown dialogs are closed at once, so each later call starts without one.
            dialog.isAdded.also { if (it) dialog.dismissAllowingStateLoss() }
        }
        // With the counts 3 and 5 the dialog appears on calls 3 and 5 of the six.
        assertEquals(listOf(false, false, true, false, true, false), shown)
        // The four calls that show nothing each answer (-1, false), while dismissing a shown
        // dialog answers nothing.
        assertEquals(4, answers.count { it == -1f to false })
    }
}
