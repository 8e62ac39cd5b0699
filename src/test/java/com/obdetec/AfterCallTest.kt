/*
 * Robolectric tests of the after-call screen. Phone-state broadcasts on the application make the
 * app start AfterCallMainActivity when a call ends. Each test then builds that activity from the
 * started intent, or from a plain intent, and checks its top bar, bottom icons, pager, cards and
 * quick-reply SMS. Every helper idles the main looper after acting, so broadcast delivery and
 * posted UI work finish before the assertions. Started activities are read with
 * nextStartedActivity, which removes one intent from the shadow's queue on each call.
 */
package com.obdetec

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.aftercall.ItemBindings
import app.aftercall.ItemBindings.ItemModel
import com.dorrotra.callwallpaper.android2023.R
import com.obdetec.view.ScrollingTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AfterCallTest {

    /**
     * The application context is where the phone-state broadcasts are sent and where an activity
     * started from outside any activity is recorded.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Runs main-looper tasks due within the next second of Robolectric's clock, including delayed
     * ones that a plain idle() would leave queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * setup() takes the activity through create, start and resume. The default intent carries no
     * extras, which missingExtrasLeaveTopBarAsItIs relies on.
     */
    private fun launch(intent: Intent = Intent(app, AfterCallMainActivity::class.java)):
            ActivityController<AfterCallMainActivity> =
        Robolectric.buildActivity(AfterCallMainActivity::class.java, intent).setup().also { idle() }

    private fun sendPhoneState(state: String) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state))
        // Broadcast delivery is posted to the main looper, so without idling no receiver has run
        // when the caller asserts.
        idle()
    }

    @Test
    fun callEndOpensAfterCallScreenWithAppIconAndName() {
        sendPhoneState(TelephonyManager.EXTRA_STATE_RINGING)
        sendPhoneState(TelephonyManager.EXTRA_STATE_OFFHOOK)
        // Ringing and then answering starts nothing; only the later change to IDLE counts as the
        // end of a call.
        assertNull(shadowOf(app).nextStartedActivity)

        sendPhoneState(TelephonyManager.EXTRA_STATE_IDLE)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AfterCallMainActivity::class.java.name, started.component?.className)
        // An activity started from the application context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag is checked as a bit mask.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // the screen it opens starts at the main page and shows the extras in its top bar
        val activity = launch(started.putExtra("appName", R.string.ac_send)).get()
        // The appName extra is a string resource id, not text, and the top bar shows its resolved
        // value, "Send".
        val navHost = activity.supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_content_after_call_main)!!
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is com.obdetec.ui.main.MainFragment)
        assertEquals("Send", activity.findViewById<TextView>(R.id.text_app_name).text.toString())
        // The main page is the graph's start destination, so there is nothing to pop and
        // navigate-up returns false.
        assertFalse(activity.onSupportNavigateUp())
    }

    @Test
    fun missingExtrasLeaveTopBarAsItIs() {
        val activity = launch().get()
        val name = activity.findViewById<TextView>(R.id.text_app_name)
        val icon = activity.findViewById<ImageView>(R.id.image_app_icon)
        // Holds the current drawable so the identity check below can prove the icon was not
        // replaced.
        val drawable = icon.drawable
        // With no extras, applying name and icon again keeps the default app_name text and the
        // very same drawable object.
        activity.applyAppName(name)
        activity.applyAppIcon(icon)
        assertEquals(app.getString(R.string.app_name), name.text.toString())
        assertTrue(drawable === icon.drawable)
    }

    @Test
    fun bottomIconsSelectPagesAndContactPageOpensContacts() {
        // The controller is kept so the test can pause and resume the activity later.
        val controller = launch()
        val activity = controller.get()
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        // the bottom bar holds the guideline; the cards have views of the same ids
        val bar = activity.findViewById<View>(R.id.guideline).parent as ViewGroup
        // Searching inside the bar avoids matching the card views that share these ids.
        val first = bar.findViewById<ImageView>(R.id.image_first)
        val second = bar.findViewById<ImageView>(R.id.image_second)
        val third = bar.findViewById<ImageView>(R.id.image_third)
        // The icons do not follow page order: second selects page 0, third selects page 1 and
        // first selects page 2.
        assertEquals(0, pager.currentItem)
        assertTrue(second.isSelected)

        third.performClick(); idle()
        assertEquals(1, pager.currentItem)
        assertTrue(third.isSelected && !second.isSelected && !first.isSelected)
        // Page 1 stays in the app, so no external activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        first.performClick(); idle()
        assertEquals(2, pager.currentItem)
        assertTrue(first.isSelected)
        // Selecting page 2 also starts an ACTION_VIEW on the contacts content URI.
        val contacts = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, contacts.action)
        assertEquals(ContactsContract.Contacts.CONTENT_URI, contacts.data)

        // coming back from the contacts app shows the in-app page again
        controller.pause().resume(); idle()
        // After pause and resume the pager is back on page 0 and the second icon is selected
        // again.
        assertEquals(0, pager.currentItem)
        assertTrue(second.isSelected)
    }

    @Test
    fun cardTapStartsItsIntentInNewTaskAndClosesScreen() {
        // Replaces the card list before launch, so the recycler is built with exactly this one
        // item.
        ItemBindings.setItems(listOf(
            ItemModel(R.string.ac_send, R.drawable.ac_send, R.drawable.ac_message_write,
                Intent("com.obdetec.test.CARD"), "card_event")
        ))
        val activity = launch().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_menu_items)
        assertEquals(1, list.childCount)
        val title = list.getChildAt(0).findViewById<ScrollingTextView>(R.id.text_app_name)
        assertEquals("Send", title.text.toString())
        // Marquee ellipsizing lets a title longer than its card scroll instead of being cut off.
        assertEquals(TextUtils.TruncateAt.MARQUEE, title.ellipsize)

        list.getChildAt(0).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.obdetec.test.CARD", started.action)
        val flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Masking with the two flags lets the assertion pass even if other flags are set too.
        assertEquals(flags, started.flags and flags)
        // After starting the card's intent, the screen finishes itself.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun quickReplyFillsFieldAndSendStartsSms() {
        val activity = launch().get()
        (activity.findViewById<View>(R.id.guideline).parent as ViewGroup)
            .findViewById<ImageView>(R.id.image_third).performClick(); idle()
        val replies = activity.findViewById<RecyclerView>(R.id.rv_message)
        // Page 1, opened through the third icon, lists four canned replies.
        assertEquals(4, replies.adapter!!.itemCount)

        // Tapping reply 2 copies its text into the message field; it does not send.
        replies.getChildAt(2).performClick()
        assertEquals("On my way", activity.findViewById<EditText>(R.id.edit_text_message).text.toString())
        activity.findViewById<ImageView>(R.id.image_send).performClick()
        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // "smsto:" carries no number, so the text goes only in the sms_body extra and the
        // recipient is left to the SMS app.
        assertEquals("smsto:", sms.dataString)
        assertEquals("On my way", sms.getStringExtra("sms_body"))
    }
}
