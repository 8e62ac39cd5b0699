/*
 * Runs the wallpaper module the way a host app starts it. WpMainActivity.launch is called on a
 * host activity, the intent it starts is captured, and a WpMainActivity is built from that intent.
 * The tests then check tabs, category lists, search, the detail screen, the favourites database,
 * wallpaper setting, sharing, downloading and the live wallpaper service. Before each test an
 * ImageSearchServer starts on a free port and wp.search.url points to it; afterwards the property
 * is cleared and the server stopped. Results arrive off the main thread, so waitFor alternates
 * idling the main looper with real sleeps until a condition holds or 15 seconds pass.
 */
package com.prisanex

import adapter.CategoryListAdapter
import adlisteners.AdsManager
import android.app.Activity
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.service.wallpaper.WallpaperService
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.ads.flags.FlagKeys
import app.drawables.AdConfiguration
import args.DetailFragmentArgs
import com.google.android.material.tabs.TabLayout
import com.prisanex.db.WpFavouritesDatabase
import com.prisanex.fragment.BaseListFragment
import com.prisanex.fragment.CategoryListFragment
import com.prisanex.fragment.MainFragmentDirections
import com.prisanex.model.WpContentModel
import com.prisanex.service.LiveWpService
import com.yarolegovich.discretescrollview.DiscreteScrollView
import core.Initializer
import imagesearch.ImageSearchServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import model.ContentParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import viewmodel.ImageSearchSource
import viewmodel.SharedViewModel

/** The wallpaper module started as the host starts it, against the image-search stand-in on loopback. */
@RunWith(RobolectricTestRunner::class)
class WallpapersTest {
    private lateinit var server: ImageSearchServer
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        server = ImageSearchServer.start(0)
        // Set before any activity launches, so the module's searches go to this server.
        System.setProperty("wp.search.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        System.clearProperty("wp.search.url")
        server.stop()
    }

    /**
     * Fails with the given description if the condition is still false after 15 seconds of real
     * time.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Advancing the fake clock runs delayed main-thread work, and the real sleep lets
            // background threads make progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /** A host that shows the module's interstitials, counting them. */
    class AdHost : Activity(), AdsManager.InterstitialListener {
        /**
         * Counts interstitials, so a test can compare the count before and after an action.
         */
        var inters = 0
        override fun showInterstitial(afterAd: Runnable?, placementTag: String?, canSkip: Boolean) {
            inters++
            afterAd?.run()
        }
    }

    private fun launch(config: WpMainActivity.ContentConfiguration = WpMainActivity.ContentConfiguration().markEnabled(),
                       host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()): WpMainActivity {
        WpMainActivity.launch(host, config, AdConfiguration(host, FlagKeys("wp_inters", "wp_top", "wp_bottom"), null, null))
        // launch only asks the host to start the activity. Robolectric records that request
        // without running it, so the intent is built into an activity here.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(WpMainActivity::class.java, intent).setup().get()
    }

    private fun nav(activity: WpMainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_wp_main) as NavHostFragment).navController

    /**
     * Throws if the nav host has no primary fragment yet.
     */
    private fun current(activity: WpMainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_wp_main)!!.childFragmentManager.primaryNavigationFragment!!

    /** The fragment of a main tab (ViewPager2 tags them f0, f1). */
    private fun page(activity: WpMainActivity, index: Int): Fragment? =
        current(activity).childFragmentManager.findFragmentByTag("f$index")

    private fun click(list: RecyclerView, position: Int) {
        // findViewHolderForAdapterPosition stays null until the row is bound and laid out, so the
        // click waits for it.
        waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun favourites(): List<WpContentModel> {
        var rows: List<WpContentModel>? = null
        // Room's getAll LiveData runs its query off the main thread and delivers on the main
        // looper, which waitFor keeps idling.
        val data = WpFavouritesDatabase.getDatabase(context).favouritesDao().getAll()
        val observer = Observer<List<WpContentModel>> { rows = it }
        data.observeForever(observer)
        waitFor("favourites") { rows != null }
        // The observer is removed after the first list, so each call returns one snapshot and
        // leaves no observer behind.
        data.removeObserver(observer)
        return rows!!
    }

    @Test
    fun hostLaunchShowsTabsAndBackGoesToFirstTabThenFinishes() {
        val host = Robolectric.buildActivity(AdHost::class.java).setup().get()
        // The "wp_inters" key matches the interstitial name given to FlagKeys in launch, which
        // turns that placement on.
        Initializer(host).init(hashMapOf("wp_inters" to true))
        val activity = launch(host = host)
        assertEquals("Wallpapers", activity.findViewById<TextView>(R.id.text_title).text.toString())
        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("CATEGORIES", "FAVOURITES"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        waitFor("category grid") { page(activity, 0)?.view != null }
        // The category grid shows 21 categories.
        assertEquals(21, page(activity, 0)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // The UI state once more: one selection still shows one ad, and back still steps to the first tab.
        ViewModelProvider(activity)[SharedViewModel::class.java].setContentParams(ContentParams(false, true, "YOUR_API_KEY", "", "", "11:23", 3))
        // Idling lets observers receive the new content params before the tab is changed.
        shadowOf(Looper.getMainLooper()).idle()
        val ads = host.inters
        tabs.getTabAt(1)!!.select()
        // Selecting the favourites tab shows exactly one interstitial.
        assertEquals(ads + 1, host.inters)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabs.selectedTabPosition)
        // The first back press only returns to tab 0; the second one finishes the activity.
        assertTrue(!activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoryListsServerResultsSearchRequeriesAndTapOpensDetail() {
        val activity = launch()
        waitFor("category grid") { page(activity, 0)?.view != null }
        click(page(activity, 0)!!.requireView().findViewById(R.id.recycler_view), 0)
        // Tapping the first category opens the category list, titled with that category's name.
        assertEquals(R.id.categoryListFragment, nav(activity).currentDestination!!.id)
        assertEquals("Animals", activity.findViewById<TextView>(R.id.text_title).text.toString())

        val list = current(activity) as CategoryListFragment
        // The server has four hits for this category.
        waitFor("animals from the server") { list.categoryListAdapter.itemCount == 4 }
        // Replacing the query makes the list fetch again; it narrows to the single "cat" hit.
        activity.imageSearch.setQuery("cat", false)
        waitFor("search result") { list.categoryListAdapter.snapshot().items.map { it.name } == listOf("cat, pet, animal") }

        click(list.recyclerView, 0)
        assertEquals(R.id.detailFragment, nav(activity).currentDestination!!.id)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // Back from the detail screen returns to the category list, not to the main screen.
        assertEquals(R.id.categoryListFragment, nav(activity).currentDestination!!.id)
    }

    @Test
    fun offlineListShowsNoConnection() {
        // With no active network, the list shows its offline message instead of fetching.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        // A plain ContentConfiguration, without markEnabled, makes tab 0 the custom list, which is
        // what this test waits for.
        val activity = launch(WpMainActivity.ContentConfiguration())
        waitFor("custom list") { page(activity, 0)?.view != null }
        val info = page(activity, 0)!!.requireView().findViewById<TextView>(R.id.text_info)
        waitFor("offline message") { info.visibility == View.VISIBLE }
        assertEquals("No internet connection", info.text.toString())
    }

    @Test
    fun favouritesTabAndCustomListShowTheirWallpapers() {
        val stored = WpContentModel(server.baseUrl() + "images/20_large.jpg", "forest, tree, nature", server.baseUrl() + "images/20_preview.jpg")
        // Room rejects queries on the main thread by default, so the table is cleared on a worker
        // thread and joined.
        Thread { WpFavouritesDatabase.getDatabase(context).clearAllTables() }.apply { start() }.join()
        val activity = launch()
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)!!.select()
        waitFor("favourites tab") { page(activity, 1)?.view != null }
        val favourites = page(activity, 1) as BaseListFragment
        // An empty favourites table shows the info text instead of the list.
        waitFor("empty favourites") { favourites.textInfo.visibility == View.VISIBLE }
        assertEquals("No favourites found", favourites.textInfo.text.toString())
        Thread { WpFavouritesDatabase.getDatabase(context).favouritesDao().insert(stored) }.apply { start() }.join()
        // The new row reaches the list through the DAO's LiveData, with no reload from the test.
        waitFor("stored favourite") { favourites.listAdapter.items.contains(stored) }
        assertEquals(View.VISIBLE, favourites.recyclerView.visibility)
        assertEquals(View.GONE, favourites.textInfo.visibility)

        val custom = launch(WpMainActivity.ContentConfiguration())
        // This second activity's custom list starts with 20 items.
        waitFor("custom list") { (page(custom, 0) as? BaseListFragment)?.let { it.view != null && it.listAdapter.itemCount == 20 } == true }
        val list = page(custom, 0) as BaseListFragment
        custom.imageSearch.setQuery("forest", false)
        // The search filter is checked right away, without waitFor, so it must apply to the list
        // at once.
        assertEquals(1, list.listAdapter.itemCount)
        click(list.recyclerView, 0)
        assertEquals(R.id.detailFragment, nav(custom).currentDestination!!.id)
        // Tapping a row copies the filtered list into SharedViewModel, and the detail screen pages
        // through that list.
        assertEquals(list.listAdapter.items, ViewModelProvider(custom)[SharedViewModel::class.java].contentList.value)
    }

    private fun openDetail(activity: WpMainActivity, position: Int): WpContentModel {
        // Takes the first item of the result pair, which is the list of models from the first page
        // of 20.
        val items = runBlocking { ImageSearchSource(server.baseUrl(), "key", "", "nature", "en").search(1, 20).first }
        ViewModelProvider(activity)[SharedViewModel::class.java].setItems(items)
        nav(activity).navigate(MainFragmentDirections.actionMainFragmentToImageDetailFragment(items[position], position, true))
        // The detail screen is ready once its bottom action bar is visible.
        waitFor("detail") { current(activity).view?.findViewById<View>(R.id.bottom_layout)?.visibility == View.VISIBLE }
        return items[position]
    }

    private fun pickOption(activity: WpMainActivity, option: Int) {
        current(activity).requireView().findViewById<View>(R.id.set_wallpaper).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The set-wallpaper button opens a bottom sheet under this tag, and the chosen option is
        // clicked inside it.
        val sheet = activity.supportFragmentManager.findFragmentByTag("WP_BOTTOM_SHEET_TAG")!!
        sheet.requireView().findViewById<View>(option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun detailTogglesFavouriteAndSetsBothScreens() {
        val activity = launch()
        val model = openDetail(activity, 1)
        current(activity).requireView().findViewById<View>(R.id.image_favourite).performClick()
        // favourites() reads a fresh snapshot on each call, so the wait sees the row once the
        // insert commits.
        waitFor("favourite stored") { favourites().contains(model) }

        // The list again, longer: the carousel pages through the new list only.
        val shared = ViewModelProvider(activity)[SharedViewModel::class.java]
        val first = shared.contentList.value!!
        // The second half is the first list reversed. Index first.size + 1 is reversed[1], which
        // is first[first.size - 2]; with 4 items that is index 5, which holds first[2].
        val longer = first + first.reversed()
        shared.setItems(longer)
        // Half a second gives the carousel time to take the new list before scrolling to a
        // position that only exists in it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        current(activity).requireView().findViewById<DiscreteScrollView>(R.id.discreteScrollView).scrollToPosition(first.size + 1)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        current(activity).requireView().findViewById<View>(R.id.image_favourite).performClick()
        waitFor("second favourite stored") { favourites().contains(longer[first.size + 1]) }

        pickOption(activity, R.id.text_set_both)
        val wallpapers = shadowOf(WallpaperManager.getInstance(context))
        // The lock screen is checked in the wait and the home screen afterwards, so "both" must
        // set both.
        waitFor("wallpaper set") { wallpapers.getBitmap(WallpaperManager.FLAG_LOCK) != null }
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertEquals("Wallpaper changed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailSharesThroughFileProviderAndDownloadsToPictures() {
        val activity = launch()
        val model = openDetail(activity, 0)
        current(activity).requireView().findViewById<View>(R.id.image_share).performClick()
        var chooser: Intent? = null
        // nextStartedActivity removes the intent, so it is kept as soon as it appears.
        waitFor("share chooser") { shadowOf(activity).nextStartedActivity?.also { chooser = it } != null }
        assertEquals(Intent.ACTION_CHOOSER, chooser!!.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/jpeg", send.type)
        // The image is shared through a content URI from the app's FileProvider, whose authority
        // is the package name plus ".provider".
        assertEquals(context.packageName + ".provider", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)

        pickOption(activity, R.id.text_download)
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        // The download option queues exactly one request.
        assertEquals(1, downloads.requestCount)
        // The id the shadow gave the request is not known in advance, so ids 0 to 3 are probed;
        // first() throws if none is found.
        val id = (0L..3L).first { downloads.getRequest(it) != null }
        assertEquals(Uri.parse(model.largeURL), shadowOf(downloads.getRequest(id)).uri)
        // Broadcasting completion for that id is what makes the module show its toast.
        context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Image downloaded", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveDetailWhoseVideoCannotBeFetchedSaysSo() {
        val activity = launch()
        // The video path does not exist on the server, so fetching it fails.
        val video = WpContentModel(server.baseUrl() + "images/missing_large.mp4", "waves", server.baseUrl() + "images/1_preview.jpg")
        ViewModelProvider(activity)[SharedViewModel::class.java].setItems(listOf(video))
        // Navigates with DetailFragmentArgs built by hand, so the fourth flag can be passed.
        nav(activity).navigate(R.id.action_mainFragment_to_imageDetailFragment, DetailFragmentArgs(video, 0, true, true).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        waitFor("download error") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        // After the failure the progress bar is hidden again.
        assertEquals(View.GONE, current(activity).requireView().findViewById<View>(R.id.progress_bar).visibility)

        // Sharing it fails the same way and says so too.
        val toasts = ShadowToast.shownToastCount()
        current(activity).requireView().findViewById<View>(R.id.image_share).performClick()
        waitFor("share error") { ShadowToast.shownToastCount() > toasts }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun liveWallpaperServiceIsDeclaredAndItsStarterOpensThePreview() {
        val declared = context.packageManager.queryIntentServices(
            Intent(WallpaperService.SERVICE_INTERFACE).setPackage(context.packageName), 0).single().serviceInfo
        assertEquals(LiveWpService::class.java.name, declared.name)
        // Only the system holds BIND_WALLPAPER, so the declared service demands it.
        assertEquals(android.Manifest.permission.BIND_WALLPAPER, declared.permission)
        assertNotNull(Robolectric.buildService(LiveWpService::class.java).create().get().onCreateEngine())

        LiveWpService.startLiveWallpaper(context)
        // The starter uses the application context, so the started intent is read from the
        // application's shadow.
        val started = shadowOf(context as android.app.Application).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.action)
        assertEquals(LiveWpService::class.java.name, started.getParcelableExtra<android.content.ComponentName>(
            WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)!!.className)
    }
}
