/*
 * Shows keyboard fonts in a two-column grid and applies the one the user taps. Fonts flow from
 * FontViewModel's live list into FontAdapter, and taps come back through onFontSelected. That
 * method passes three gates in order: the keyboard must be enabled and selected, then the user
 * must be premium, and only then is the font applied and a toast shown.
 */
package com.telrotro.ui.font

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.telrotro.R
import com.telrotro.databinding.FkActivityThemeBinding
import app.keyboard.style.FontStyle
import app.ads.core.AppConfig
import app.navigation.ActivityNavigator
import premium.openSubscriptionScreen
import viewmodel.FontViewModel

class FontActivity : AppCompatActivity(), FontAdapter.FontSelectListener {
    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: FontViewModel by viewModels()
    /**
     * Lazy, so the adapter is built when onCreate first assigns it to the grid, with this activity
     * as its click listener.
     */
    private val adapter: FontAdapter by lazy { FontAdapter(this) }

    // Configured: the keyboard is enabled (system settings), then selected (the picker). Premium is
    // the paid subscription, bought on the subscription screen.
    private val isConfigured
        get() = ActivityNavigator.isKeyboardEnabled(this) && ActivityNavigator.isKeyboardSelected(this)
    private val isPremium get() = AppConfig.get(this).isPremium()

    /**
     * Sends the user to whichever setup step is missing: the input-method picker if the keyboard
     * is already enabled, otherwise the enable screen.
     */
    private fun requestConfigure() =
        if (ActivityNavigator.isKeyboardEnabled(this)) ActivityNavigator.showKeyboardPicker(this)
        else ActivityNavigator.requestEnableKeyboard(this)

    private fun requestEnable() = openSubscriptionScreen("font")

    private fun setupViews() {
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(R.string.font)
        binding.ivBack.setOnClickListener { onBackButtonClick(it) }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        with(binding.rcThemes) {
            layoutManager = GridLayoutManager(this@FontActivity, 2)
            adapter = this@FontActivity.adapter
        }
        // Each emission replaces the adapter's whole list.
        viewModel.fonts.observe(this, ::submitFonts)
    }

    private fun submitFonts(fonts: List<FontStyle>) {
        adapter.replaceFonts(fonts)
    }

    override fun onFontSelected(font: FontStyle) {
        when {
            // Setup is checked before premium, so an unconfigured user is sent to setup whether or
            // not they subscribe.
            !isConfigured -> requestConfigure()
            !isPremium -> requestEnable()
            else -> {
                viewModel.applyFont(font)
                ActivityNavigator.showToast(this, R.string.aplply_changes)
            }
        }
    }
}
