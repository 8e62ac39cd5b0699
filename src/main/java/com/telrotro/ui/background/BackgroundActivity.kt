/*
 * Shows background themes in a two-column grid filled from the view model's LiveData and applies
 * the tapped one. Applying needs the keyboard to be both enabled and selected; otherwise the
 * matching system step opens instead. An optional `FkConfigure` from the `FK_CONFIGURE` extra
 * routes some taps through an interstitial first.
 */
package com.telrotro.ui.background

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotro.databinding.FkActivityThemeBinding
import com.telrotro.ui.theme.ThemeAdapter
import keyboard.FkConfigure
import app.navigation.ActivityNavigator
import logging.ClickLogger
import app.theme.Theme
import app.res3.Strings
import app.keyboard.background.BackgroundViewModel

class BackgroundActivity : AppCompatActivity(), ThemeAdapter.ThemeCallback {

    private val viewModel: BackgroundViewModel by viewModels()
    private val adapter by lazy { ThemeAdapter(this, ThemeAdapter.ThemeType.BACKGROUND) }
    private lateinit var binding: FkActivityThemeBinding
    /**
     * This is null when the extra is absent or has another type. Taps then apply directly and are
     * logged.
     */
    private var fkConfigure: FkConfigure? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityNavigator.setupWindow(this)

        // API 33 and later use the typed overload; older versions cast with `as?`, so a wrong type
        // gives null.
        fkConfigure = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("FK_CONFIGURE", FkConfigure::class.java)
        } else {
            intent.getSerializableExtra("FK_CONFIGURE") as? FkConfigure
        }

        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        binding.rcThemes.apply {
            layoutManager = GridLayoutManager(this@BackgroundActivity, 2)
            adapter = this@BackgroundActivity.adapter
        }

        // Bound to the activity's lifecycle, so lists are delivered only while it is active.
        viewModel.themes.observe(this) { themes ->
            adapter.submitList(themes)
        }
    }

    private fun setupToolbar() {
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(Strings.background_image)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    override fun onThemeSelected(theme: Theme, position: Int) {
        // A local function, so the direct path and the post-ad path run the same checks.
        fun applyTheme() {
            if (!ActivityNavigator.isKeyboardEnabled(this@BackgroundActivity)) {
                ActivityNavigator.requestEnableKeyboard(this@BackgroundActivity)
                return
            }

            if (!ActivityNavigator.isKeyboardSelected(this@BackgroundActivity)) {
                ActivityNavigator.showKeyboardPicker(this@BackgroundActivity)
                return
            }

            viewModel.selectTheme(theme, position)
            ActivityNavigator.showToast(this@BackgroundActivity, Strings.aplply_changes)
        }

        val configure = fkConfigure
        if (configure != null) {
            // The position is zero-based. Positions 3, 7 and 11 give 4, 8 and 12 and show the ad;
            // positions 0 to 2 apply directly.
            val adIndex = position + 1
            // Every fourth selection goes through the interstitial before applying
            if (adIndex % 4 == 0) {
                // The theme is applied only when `showInterstitial` invokes this callback.
                configure.showInterstitial(this@BackgroundActivity) { applyTheme() }
            } else {
                applyTheme()
            }
        } else {
            applyTheme()
            ClickLogger.log("onClick() fkConfigure is empty", BackgroundActivity::class.java.simpleName)
        }
    }
}
