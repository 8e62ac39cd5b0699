/*
 * Robolectric tests of ExitDialog. The dialog is built with Options holding an
 * AdsManager.ExitListener and a main color. The tests check that the dialog hands its ad slot to
 * the listener with the right activity and tints the Exit button with that color. Exit finishes
 * the activity, while Cancel only closes the dialog.
 */
package com.exit

import android.app.Activity
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import adlisteners.AdsManager
import com.dorrotra.callwallpaper.android2023.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExitDialogTest {
    /**
     * JUnit builds a new test instance for each test, so every test gets its own activity and
     * empty slot list.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val adSlots = mutableListOf<LinearLayout>()
    private val options = ExitDialog.Options(object : AdsManager.ExitListener {
        override fun showExitNative(activity: Activity, adLayout: LinearLayout) {
            // The listener must receive the same activity the dialog was built with.
            assertSame(this@ExitDialogTest.activity, activity)
            adSlots += adLayout
        }
    }).setMainColor(R.color.z_exit_title_color)

    @Test
    fun exitFinishesTheTask() {
        // show() can return null, and !! fails the test in that case.
        val dialog = ExitDialog.Builder(activity).setConfig(options).show()!!
        assertTrue(dialog.isShowing)
        // Exactly one ad slot is handed over, and it is the view nativeLarge.
        assertEquals(R.id.nativeLarge, adSlots.single().id)
        val exit = dialog.findViewById<android.view.View>(R.id.btnExit)
        assertEquals(ContextCompat.getColor(activity, R.color.z_exit_title_color), exit.backgroundTintList!!.defaultColor)
        exit.performClick()
        assertFalse(dialog.isShowing)
        // Exit both closes the dialog and finishes the activity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelOnlyCloses() {
        val dialog = ExitDialog.Builder(activity).setConfig(options).show()!!
        dialog.findViewById<android.view.View>(R.id.btnCancel).performClick()
        assertFalse(dialog.isShowing)
        // Cancel closes the dialog but leaves the activity running.
        assertFalse(activity.isFinishing)
    }
}
