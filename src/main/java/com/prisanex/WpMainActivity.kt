/*
 * Hosts a navigation graph with a custom toolbar, top and bottom banners, and interstitials.
 * Launch packs a ContentConfiguration and an AdConfiguration as Serializable extras. onCreate
 * reads them back: content goes into the activity-scoped SharedViewModel as ContentParams, and ads
 * drive the banners. The toolbar back image and the system back share one rule per destination. On
 * the main destination, back raises the exit flag and asks the view model to exit. On the detail
 * destination, it asks the view model to close the detail. Anywhere else, it navigates back.
 * Fragments drive the toolbar through setToolbar and ads through setAdsVisible and showAds.
 */
package com.prisanex

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import app.drawables.AdConfiguration
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds
import java.io.Serializable
import model.ContentParams
import setup.ScreenSetup
import setup.WindowSetup
import startup.ActivityStartup
import viewmodel.SharedViewModel

open class WpMainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Public; hidden in onPause and shown again in onResume.
     */
    lateinit var layoutAppBar: FrameLayout
    private lateinit var textTitle: TextView
    private lateinit var imageBack: ImageView
    lateinit var imageSearch: SearchView
    private lateinit var imageToolbarBg: ImageView

    /**
     * Serializable so it can travel as an intent extra. Every field is fixed at construction
     * except isMarked, which only markEnabled can set. For example,
     * ContentConfiguration().markEnabled() returns the same instance with isMarked true and
     * isEnabled false.
     */
    class ContentConfiguration: Serializable {
        val isEnabled = false
        var isMarked = false
            private set
        val appId = "YOUR_API_KEY"
        val title = ""
        val subtitle = ""
        val time = "11:23"
        val count = 3

        fun markEnabled(): ContentConfiguration {
            isMarked = true
            return this
        }
    }

    companion object Launcher {
        /**
         * Lives in the companion, so it outlasts any single activity instance. Both back paths set
         * it to true on the main destination, and only setExitRequested sets it back.
         */
        private var exitRequested = false

        /** Set to skip the interstitial of the next tab selection only. */
        var disableInters = false
        fun isExitRequested(): Boolean {
            return exitRequested
        }
        fun setExitRequested(value: Boolean) {
            exitRequested = value
        }

        fun launch(
            activity: Activity,
            contentConfiguration: ContentConfiguration,
            adConfiguration: AdConfiguration
        ) {
            val intent = Intent(activity, WpMainActivity::class.java).apply {
                // These keys must match the strings that onCreate and initSharedViewModel read.
                putExtra("wp_configuration_key", contentConfiguration)
                putExtra("ad_configuration", adConfiguration)

            }

            activity.startActivity(intent)
        }
    }


    var adConfiguration: AdConfiguration? = null
        private set

    private lateinit var navController: NavController

    private lateinit var sharedViewModel: SharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed lookup is used; below that, a safe cast turns a missing or
        // wrong-typed extra into null instead of throwing. A null configuration means no banners,
        // and showAds runs its callback directly.
        adConfiguration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "ad_configuration", AdConfiguration::class.java
            )
        } else {
            intent.getSerializableExtra("ad_configuration") as? AdConfiguration
        }

        setContentView(LayoutIds.activity_wp_main)
        layoutAppBar = findViewById<FrameLayout>(ViewIds.layout_app_bar)

        textTitle = findViewById<TextView>(ViewIds.text_title)
        imageBack = findViewById<ImageView>(ViewIds.image_back)
        imageSearch = findViewById<SearchView>(ViewIds.image_search)
        imageToolbarBg = findViewById<ImageView>(ViewIds.image_toolbar_bg)

        ScreenSetup.setUp(this)
        WindowSetup.setUp(this)
        ActivityStartup.register(this)

        // Runs before the back button is wired, so sharedViewModel is set before any click handler
        // can use it.
        initSharedViewModel()
        loadBanners()

        val navHostFragment = supportFragmentManager
            .findFragmentById(ViewIds.nav_host_fragment_content_wp_main) as NavHostFragment
        navController = navHostFragment.findNavController()

        // NavController calls a new listener right away with the current destination, so textTitle
        // must already be found here.
        navController.addOnDestinationChangedListener(this)

        // Top-level destinations
        val topLevelDestinations = setOf(ViewIds.mainFragment)

        // Only mainFragment is top-level, so up navigation works from every other destination. The
        // fallback returns false, so onSupportNavigateUp then tries super.
        appBarConfiguration =
            AppBarConfiguration.Builder(topLevelDestinations).setOpenableLayout(null).setFallbackOnNavigateUpListener { false }.build()

        setupBackButton()
        setupSearch()
    }

    override fun onPause() {
        super.onPause()
        layoutAppBar.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        layoutAppBar.visibility = View.VISIBLE
    }

    private fun setupBackButton() {
        imageBack.setOnClickListener {
            val currentDestination = navController.currentDestination?.id

            // Mirrors the onBackPressed dispatch so the toolbar back and the system back behave
            // alike.
            when(currentDestination) {
                ViewIds.mainFragment -> {
                    exitRequested = true
                    sharedViewModel.requestExit() }
                ViewIds.detailFragment -> { sharedViewModel.setCloseDetail(true) }
                else -> { navController.popBackStack() }
            }
        }
    }

    private fun setupSearch() {
        imageSearch.setOnSearchClickListener {
            // While the search field is expanded, back and title are hidden; the close listener
            // restores them.
            imageBack.visibility = View.GONE
            textTitle.visibility = View.GONE
        }

        imageSearch.setOnCloseListener {
            imageBack.visibility = View.VISIBLE
            textTitle.visibility = View.VISIBLE

            // Returning false keeps SearchView's default close behaviour.
            false
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // At mainFragment navigateUp returns false, so the call falls through to super.
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    private fun loadBanners() {
        // Without an ad configuration, no banner is loaded and both banner layouts are left
        // untouched.
        adConfiguration?.apply {
            val topBannerLayout = findViewById<LinearLayout>(ViewIds.top_banner_layout)
            loadTopBanner(this@WpMainActivity, topBannerLayout)

            val bottomBannerLayout = findViewById<LinearLayout>(ViewIds.bottom_banner_layout)
            loadBottomBanner(this@WpMainActivity, bottomBannerLayout)
        }
    }

    private fun initSharedViewModel() {
        val contentConfiguration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("wp_configuration_key",
                    ContentConfiguration::class.java)
            } else {
                intent.getSerializableExtra("wp_configuration_key") as? ContentConfiguration
            }

        // A missing configuration yields null, and setContentParams is then skipped.
        val contentParams = contentConfiguration?.let {
            ContentParams(
                it.isEnabled,
                it.isMarked,
                it.appId,
                it.title,
                it.subtitle,
                it.time,
                it.count
            )
        }

        // Scoped to this activity, so fragments asking for the activity's SharedViewModel get the
        // same instance. Recreation sets the same params again from the intent.
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        if (contentParams != null) {
            sharedViewModel.setContentParams(contentParams)
        }
    }

    fun setToolbar(title: String,
                   isShowBack: Boolean,
                   isShowSearch: Boolean,
                   isShowBackground: Boolean) {
        textTitle.text = title
        // Uses GONE rather than INVISIBLE, so hidden items take no toolbar space.
        imageBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
        imageSearch.visibility = if (isShowSearch) View.VISIBLE else View.GONE
        imageToolbarBg.visibility = if (isShowBackground) View.VISIBLE else View.GONE
    }

    fun setAdsVisible(visible: Boolean) {
        adConfiguration?.setVisible(visible)
    }

    fun showAds(onAdsClosed: Runnable? = null) {
        val ads = adConfiguration

        // Without an ad configuration the callback runs at once, so callers can rely on it even
        // when ads are absent.
        if (ads != null) ads.showInterstitial(onAdsClosed)
        else onAdsClosed?.run()
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Only these three destinations reset the title here; all others keep the title set by
        // setToolbar or earlier.
        when (destination.id) {
            ViewIds.categoryFragment,
            ViewIds.favouriteListFragment,
            ViewIds.customListFragment -> {
                textTitle.text = getString(StringIds.wp_wallpapers)
            }
        }
    }

    /**
     * super is called only in the else branch, so on the main and detail destinations the default
     * back handling never runs.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        when(navController.currentDestination?.id) {
            ViewIds.mainFragment -> {
                exitRequested = true
                sharedViewModel.requestExit()
            }
            ViewIds.detailFragment -> {
                sharedViewModel.setCloseDetail(true)
            }
            else -> {
                super.onBackPressed() } }
    }
}
