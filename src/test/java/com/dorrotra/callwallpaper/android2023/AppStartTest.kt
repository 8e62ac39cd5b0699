/*
 * Robolectric tests of the app's start path. Robolectric creates the App before each test, so its
 * start-up notification and after-call cards can be checked right away. The tests then follow a
 * launch through IntroActivity to TutorialActivity and then MainActivity, checking that the int
 * extra under App.getMenuId() is passed along at each step. The last test sets
 * "tutor_buton_position" through Initializer and checks which side the tutorial's button row sits
 * on.
 */
package com.dorrotra.callwallpaper.android2023

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import app.aftercall.ItemBindings
import com.dorrotra.callwallpaper.android2023.activities.IntroActivity
import com.dorrotra.callwallpaper.android2023.activities.MainActivity
import com.dorrotra.callwallpaper.android2023.activities.TutorialActivity
import core.Initializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Robolectric has already run the application's onCreate when this is read, so tests see its
     * start-up work as done.
     */
    private val app = ApplicationProvider.getApplicationContext<App>()

    @Test
    fun appStartPostsNotificationAndFillsAfterCallCards() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The shadow keeps every notification posted so far, so the start-up one is found with no
        // waiting.
        val posted = shadowOf(manager).allNotifications
        // "android.title" is the extras key under which a notification stores its title.
        assertTrue(posted.any { it.extras.getString("android.title") == app.getString(R.string.static_notif_title) })

        val cards = ItemBindings.getInstance().cards
        // There is one card per code, in the order 992 to 995. A card without the extra reads as 0
        // and fails the list comparison.
        assertEquals(listOf(992, 993, 994, 995), cards.map { it.intent.getIntExtra(App.getMenuId(), 0) })
        // Every card targets IntroActivity, so tapping a card takes the same path as the launcher,
        // only with the code already set.
        assertTrue(cards.all { it.intent.component!!.className == IntroActivity::class.java.name })
    }

    @Test
    fun introLeadsToTutorialWithTheLaunchExtras() {
        // The intent is resolved from the manifest's launcher entry, and the !! fails the test if
        // there is none.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(IntroActivity::class.java.name, launcher.component!!.className)
        // Notifications already allowed: no permission prompt on the way.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // setup() runs create, start and resume, so whatever IntroActivity schedules on resume is
        // already queued.
        val intro = Robolectric.buildActivity(IntroActivity::class.java, launcher.putExtra(App.getMenuId(), 993)).setup().get()
        // This advances the main looper's clock by five seconds, so delayed tasks posted within
        // that time run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        val next = shadowOf(intro).nextStartedActivity
        assertEquals(TutorialActivity::class.java.name, next.component!!.className)
        // The code 993 reaches the tutorial unchanged.
        assertEquals(993, next.getIntExtra(App.getMenuId(), 0))
    }

    @Test
    fun tutorialLastPageLeadsToMainWithTheLaunchExtras() {
        val intent = Intent(app, TutorialActivity::class.java).putExtra(App.getMenuId(), 994)
        val tutorial = Robolectric.buildActivity(TutorialActivity::class.java, intent).setup().get()
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        assertEquals(3, pager.adapter!!.count)
        // Glide hands the page's picture (a PNG) to the image view from its own thread.
        val picture = pager.getChildAt(0).findViewById<android.widget.ImageView>(R.id.tutImg)
        // The test polls up to 100 times with 20 ms sleeps, about two seconds in all, running the
        // main looper each round so the picture posted from Glide's thread is delivered.
        for (i in 0 until 100) if (picture.drawable == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(picture.drawable is android.graphics.drawable.BitmapDrawable)
        // Two Next clicks move the pager from page 0 to page 2, the last page, without starting
        // anything yet.
        repeat(2) { tutorial.findViewById<android.view.View>(R.id.btnNext).performClick() }
        assertEquals(2, pager.currentItem)
        assertEquals(null, shadowOf(tutorial).nextStartedActivity)
        // A Next click on the last page is what leaves the tutorial.
        tutorial.findViewById<android.view.View>(R.id.btnNext).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(tutorial).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The code 994 passed in the tutorial's intent reaches MainActivity.
        assertEquals(994, next.getIntExtra(App.getMenuId(), 0))
    }

    @Test
    fun tutorialButtonRowSitsOnTheRemoteConfigSide() {
        for (position in listOf("right", "left")) {
            // The value is set before each activity is built, so the layout reads the side under
            // test.
            Initializer(app).init(hashMapOf("tutor_buton_position" to position))
            val tutorial = Robolectric.buildActivity(TutorialActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val row = tutorial.findViewById<android.view.View>(R.id.buttonLayout)
            // A row narrower than its parent shows it is aligned to one side and not stretched.
            // Its edges are compared with the parent's width.
            val width = (row.parent as android.view.View).width
            assertTrue(row.width < width)
            // A right edge equal to the parent's width means "right", a left edge of 0 means
            // "left", and anything else gives "elsewhere", which matches neither side.
            assertEquals(position, if (row.right == width) "right" else if (row.left == 0) "left" else "elsewhere")
        }
        // After the loop the key is left empty rather than at the last side tested.
        Initializer(app).init(hashMapOf("tutor_buton_position" to ""))
    }
}
