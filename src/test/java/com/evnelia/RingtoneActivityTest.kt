/*
 * Robolectric tests of RingtoneActivity's screens: the category home, a category's ringtone list,
 * favourites, and the options sheet for sharing, setting a ringtone or alarm, and a contact's
 * ringtone. The helpers find the fragment the nav host is showing now, its recycler_view, and its
 * bound rows. Data arrives from background work such as Room, so waitFor polls the main looper
 * until a condition holds. setUp gives every media source a duration and grants the write-settings
 * app op, and closeDatabase resets the favourites database singleton between tests.
 */
package com.evnelia

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.util.RemoteConfig
import category.ListViewModel
import com.dorrotra.callwallpaper.android2023.R
import com.evnelia.data.model.RingtoneModel
import com.evnelia.data.room.FavouritesDatabase
import com.evnelia.ui.favourite.FavouritesFragment
import com.evnelia.ui.home.HomeViewModel
import com.evnelia.ui.list.ListFragment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import player.PlayerManager
import ringtones.AdType
import ringtones.RingtoneConfig

@RunWith(RobolectricTestRunner::class)
class RingtoneActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // ShadowMediaPlayer needs media info for a data source before preparing it. Every source
        // gets a 500 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
        // Writing settings is allowed by default; setAsRingtoneAsksForWriteSettingsThenSetsIt
        // turns it off to reach the permission dialog.
        setCanWrite(true)
    }

    @After
    fun closeDatabase() {
        // the database is a process-wide singleton; each test has a fresh application
        FavouritesDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.let {
            (it.get(null) as FavouritesDatabase?)?.close()
            it.set(null, null)
        }
    }

    /**
     * Sets the OPSTR_WRITE_SETTINGS mode for this app's uid and package. MODE_ERRORED stands for
     * not allowed.
     */
    private fun setCanWrite(allowed: Boolean) {
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_WRITE_SETTINGS, android.os.Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
        )
    }

    /**
     * This allows up to 500 rounds of idling and then a 10 ms sleep, about five seconds in all.
     * The real sleep lets background threads move forward, and the idle delivers their results
     * posted to the main thread. It returns as soon as the condition holds, and otherwise throws
     * AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun start(): RingtoneActivity =
        Robolectric.buildActivity(RingtoneActivity::class.java, Intent(app, RingtoneActivity::class.java)).setup().get()

    private fun RingtoneActivity.nav() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            as androidx.navigation.fragment.NavHostFragment).navController

    /**
     * The nav host's primaryNavigationFragment is the destination showing now. The !! fails the
     * test while no destination is set.
     */
    private fun RingtoneActivity.current() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * Home, list and favourites each use the id recycler_view, so one helper serves every screen.
     */
    private fun RingtoneActivity.list(): RecyclerView = current().requireView().findViewById(R.id.recycler_view)

    private fun RecyclerView.row(position: Int): View {
        // findViewHolderForAdapterPosition gives null until the row is laid out and bound, so the
        // helper waits for it first.
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        // A row without a text_name child is itself a TextView and supplies its own text.
        list.row(it).let { v -> (v.findViewById<android.widget.TextView>(R.id.text_name) ?: v as android.widget.TextView).text.toString() }
    }

    /** Opens the ringtones of a category by tapping it on the home screen. */
    private fun openCategory(activity: RingtoneActivity, name: String): ListFragment {
        waitFor { activity.list().adapter!!.itemCount > 0 }
        // A name not on the list gives -1, and row(-1) then times out in waitFor.
        val position = names(activity.list()).indexOf(name)
        activity.list().row(position).performClick()
        // The wait covers both the navigation and the list's asynchronous load.
        waitFor { activity.current() is ListFragment && activity.list().adapter!!.itemCount > 0 }
        return activity.current() as ListFragment
    }

    /** Opens the options sheet of the first ringtone of Alerts and picks an option. */
    private fun pickOption(activity: RingtoneActivity, option: Int) {
        // requireView() is called for its check: it throws if the list fragment has no view.
        openCategory(activity, "Alerts").requireView()
        activity.list().row(0).findViewById<View>(R.id.image_more).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // last() picks the sheet just added, should an earlier one still be in the manager.
        val sheet = activity.supportFragmentManager.fragments.last { it is com.evnelia.ui.bottom.RingtoneBottomSheetFragment }
        // The option indexes are positions in the sheet's list. In these tests 0 shares, 1 sets
        // the ringtone, 3 sets the alarm and 4 sets a contact's ringtone.
        sheet.requireView().findViewById<RecyclerView>(R.id.options_list).row(option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun hostOpensModuleOnCategoriesAndBackFinishes() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Only the flag keys are given; the other three arguments are null.
        val config = RingtoneConfig(host, RemoteConfig.ringtoneFlagKeys(), null, null, null)
        RingtoneActivity.start(host, config.apply { adType = AdType.BANNER })
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(RingtoneActivity::class.java, intent).setup().get()
        // The ad type set before start reaches the new activity through the intent.
        assertEquals(AdType.BANNER, activity.ringtoneConfig?.adType)
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
        assertEquals("Ringtones", activity.supportActionBar?.title)
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on the home destination finishes the activity instead of navigating.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoriesListSearchAndOpenOne() {
        val activity = start()
        waitFor { activity.list().adapter!!.itemCount == 3 }
        assertEquals(listOf("Classic", "Alerts", "Melodies"), names(activity.list()))
        val search = activity.current().requireView().findViewById<EditText>(R.id.edit_text)
        assertEquals(View.VISIBLE, search.visibility)
        // "AL" keeps only "Alerts", which contains "Al", so the filter matches regardless of case.
        search.setText("AL")
        assertEquals(listOf("Alerts"), names(activity.list()))
        activity.list().row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping a category navigates to listFragment, and the action bar title becomes the
        // category's name.
        assertEquals(R.id.listFragment, activity.nav().currentDestination?.id)
        assertEquals("Alerts", activity.supportActionBar?.title)
        waitFor { activity.list().adapter!!.itemCount == 3 }
        assertEquals(listOf("Beep", "Ping", "Buzz"), names(activity.list()))
    }

    @Test
    fun ringtoneTapPlaysPreviewAndHeartTogglesFavourite() {
        val activity = start()
        val fragment = openCategory(activity, "Classic")
        activity.list().row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val bell = Uri.parse("android.resource://${app.packageName}/raw/rt_bell")
        // The first tap starts a preview of the row's raw resource, here rt_bell.
        assertEquals(bell, fragment.playerManager.currentUri)
        activity.list().row(0).performClick()
        // A second tap on the same row stops the preview and clears currentUri.
        assertNull(fragment.playerManager.currentUri)

        // the list's own favourites, which the hearts show
        val favourites = fragment.viewModel.ringtones
        activity.list().row(1).findViewById<View>(R.id.image_favourite).performClick()
        // The heart on row 1 adds "Chime". The database write is asynchronous, hence the wait.
        waitFor { favourites.value?.map { it.ringtoneName } == listOf("Chime") }
        activity.list().row(1).findViewById<View>(R.id.image_favourite).performClick()
        // A second tap on the same heart removes it, leaving the list empty.
        waitFor { favourites.value?.isEmpty() == true }
    }

    /**
     * The cast to MutableStateFlow exposes subscriptionCount, the number of active collectors.
     */
    private fun subscribers(state: StateFlow<*>) = (state as MutableStateFlow<*>).subscriptionCount.value

    @Test
    fun screensShownAgainCollectTheirStateOnce() {
        val activity = start()
        val home = activity.current()
        val list = openCategory(activity, "Alerts")
        // the list's view is made again while the fragment stays
        list.parentFragmentManager.beginTransaction().detach(list).commitNow()
        list.parentFragmentManager.beginTransaction().attach(list).commitNow()
        // A count of 1 means the old view's collector stopped; a second collector would give 2.
        assertEquals(1, subscribers(ViewModelProvider(list)[ListViewModel::class.java].uiState))

        activity.onBackPressedDispatcher.onBackPressed()
        // Going back rebuilds the home fragment's view, so the same one-collector rule is checked
        // there.
        waitFor { activity.current() === home && activity.list().adapter!!.itemCount == 3 }
        assertEquals(1, subscribers(ViewModelProvider(home)[HomeViewModel::class.java].uiState))
    }

    @Test
    fun favouritesListRemoveAndGoBack() {
        val dao = FavouritesDatabase.getDatabase(app).favouritesDao()
        // The insert runs on its own thread and the test joins it, because Room rejects queries on
        // the main thread by default.
        Thread { dao.insertFavourite(RingtoneModel("android.resource://${app.packageName}/raw/rt_rise", "Rise")) }
            .apply { start(); join() }
        // The controller is kept so the test can drive the activity's lifecycle later.
        val controller = Robolectric.buildActivity(RingtoneActivity::class.java, Intent(app, RingtoneActivity::class.java)).setup()
        val activity = controller.get()
        activity.current().requireView().findViewById<View>(R.id.text_favourites).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.favouritesFragment, activity.nav().currentDestination?.id)
        waitFor { activity.list().adapter!!.itemCount > 0 }
        assertEquals(listOf("Rise"), names(activity.list()))

        // a preview pauses while the app is in the background and plays on when it is back
        activity.list().row(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // mediaPlayer is private in PlayerManager, so it is read by reflection to ask whether the
        // preview is playing.
        val player = PlayerManager::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get((activity.current() as FavouritesFragment).playerManager) as MediaPlayer
        assertTrue(player.isPlaying)
        // pause().stop() and then start().resume() mimic leaving the app and coming back.
        controller.pause().stop()
        assertFalse(player.isPlaying)
        controller.start().resume()
        assertTrue(player.isPlaying)
        // Removing the only favourite empties the list, and the empty-state layout appears.
        activity.list().row(0).findViewById<View>(R.id.image_favourite).performClick()
        waitFor { activity.list().adapter!!.itemCount == 0 }
        val view = activity.current().requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_no_fav).visibility)
        view.findViewById<View>(R.id.text_go_to_ringtones).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The link in the empty state returns to the home destination.
        assertEquals(R.id.homeFragment, activity.nav().currentDestination?.id)
    }

    @Test
    fun setAsRingtoneAsksForWriteSettingsThenSetsIt() {
        // Writing settings is denied, so "set as ringtone" first shows the permission dialog.
        setCanWrite(false)
        val activity = start()
        pickOption(activity, 1)
        val dialog = activity.supportFragmentManager.fragments.last { it is com.evnelia.ui.permission.RingtonePermissionDialog }
        dialog.requireView().findViewById<View>(R.id.btn_allow).performClick()
        // Allow opens the system write-settings screen for a result.
        val settings = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.action)
        setCanWrite(true)
        // The permission is granted before a CANCELED result is returned. The ringtone is still
        // set, which shows the permission state decides this, not the result code.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null)
        waitFor { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE) != null }
        // The toast appears after the default ringtone has been written.
        waitFor { ShadowToast.getTextOfLatestToast() == "Ringtone set" }

        pickOption(start(), 3)
        waitFor { RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_ALARM) != null }
        // Option 3 sets only the alarm; the notification sound stays unset.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_NOTIFICATION))
    }

    class ContactsProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?): Int {
            // values!! fails the test if an update arrives without values.
            updates[uri] = values!!.getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE)
            return 1
        }
        /**
         * The map lives in the companion object, so the test can read it without holding the
         * instance that Robolectric creates.
         */
        companion object { val updates = HashMap<Uri, String>() }
    }

    @Test
    fun setAsContactRingtonePicksContactOrToastsWhenDenied() {
        // Registering under ContactsContract.AUTHORITY routes the activity's resolver calls on
        // contact URIs to this provider.
        Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val activity = start()
        pickOption(activity, 4)
        // With both contact permissions granted, option 4 goes straight to the contact picker.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")
        // The picker result carries contact 7's URI, and the test waits until the provider has
        // received an update for it.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(contact))
        waitFor { ContactsProvider.updates[contact] != null }

        shadowOf(app).denyPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS)
        val denied = start()
        pickOption(denied, 4)
        // Without the permissions, a privacy dialog comes first, and Continue then requests them.
        val privacy = denied.supportFragmentManager.fragments.last { it is com.evnelia.ui.permission.PrivacyDialog }
        privacy.requireView().findViewById<View>(R.id.btn_continue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(denied).lastRequestedPermission
        // Robolectric does not answer permission requests itself, so the test calls
        // onRequestPermissionsResult with every permission denied.
        denied.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED })
        shadowOf(Looper.getMainLooper()).idle()
        // A denied request ends in a toast with the contact-permission text.
        assertEquals(app.getString(R.string.ringtone_contact_permission), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun shareOffersTheSound() {
        val activity = start()
        pickOption(activity, 0)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        assertEquals(Uri.parse("android.resource://${app.packageName}/raw/rt_beep"), send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
