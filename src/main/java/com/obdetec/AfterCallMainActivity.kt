/*
 * Shows an after-call screen: it inflates a view-binding layout, takes the NavController from the
 * NavHostFragment and sets up up-navigation with acMainFragment as the only top-level destination.
 * applyAppIcon and applyAppName read resource ids from the launching intent's "appIcon" and
 * "appName" extras and apply them to views the caller passes in. onCreate must run first, because
 * the lateinit fields it sets are read by onSupportNavigateUp.
 */
package com.obdetec

import resources.IdResources
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.obdetec.databinding.ActivityAfterCallMainBinding

class AfterCallMainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAfterCallMainBinding

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAfterCallMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast throws if the id finds no fragment or a fragment that is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(IdResources.nav_host_fragment_content_after_call_main)
                as NavHostFragment
        navController = navHostFragment.navController
        // At acMainFragment NavigationUI has nothing to pop, and the fallback returns false, so
        // control falls to super.
        appBarConfiguration = AppBarConfiguration.Builder(setOf(
            IdResources.acMainFragment
        ))
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    override fun onSupportNavigateUp(): Boolean {
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    fun applyAppIcon(imageView: ImageView) {
        // -1 marks a missing extra, so the view keeps its layout default.
        val id = intent.getIntExtra("appIcon", -1)
        if (id == -1)
            return
        imageView.setImageResource(id)
    }

    fun applyAppName(textView: TextView) {
        val id = intent.getIntExtra("appName", -1)
        if (id == -1)
            return
        // getString throws if the id is not a string resource.
        textView.text = getString(id)
    }
}
