/*
 * Lists key-button themes in a three-column grid and applies the one the user taps. onCreate
 * prepares the window and toolbar, attaches the adapter, and then observes the view model's theme
 * list, which it pushes into the adapter on each change. The adapter reports taps back through
 * onThemeSelected. That method sends the user to enable or pick the keyboard until both checks
 * pass, and only then hands the theme to the view model and shows a toast.
 */
package com.telrotro.ui.keybutton

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.keybutton.KeyButtonViewModel
import app.navigation.ActivityNavigator
import app.res3.Strings
import app.theme.Theme
import com.telrotro.databinding.FkActivityThemeBinding
import com.telrotro.ui.theme.ThemeAdapter
import com.telrotro.ui.theme.ThemeAdapter.ThemeType.KEY_BUTTON

class KeyButtonActivity : AppCompatActivity(), ThemeAdapter.ThemeCallback {

    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: KeyButtonViewModel by viewModels()
    /**
     * Built lazily on first access, which happens in onCreate, with the KEY_BUTTON type.
     */
    private val themeAdapter by lazy { ThemeAdapter(this, KEY_BUTTON) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        binding.rcThemes.apply {
            layoutManager =
                GridLayoutManager(this@KeyButtonActivity, 3)
            adapter = themeAdapter
        }
        // Observing with the activity as owner ties delivery to its lifecycle, so each new list
        // replaces the adapter's contents while the screen is active.
        viewModel.themes.observe(this) { themes ->
            themeAdapter.submitList(themes)
        }
    }

    private fun setupViews() {
        // Toolbar
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(Strings.key_button)

        // Back button
        binding.ivBack.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    override fun onThemeSelected(theme: Theme, position: Int) {
        // Enabled is checked before selected, and each failure returns early, so the theme is only
        // applied once both pass.
        if (!ActivityNavigator.isKeyboardEnabled(this)) {
            ActivityNavigator.requestEnableKeyboard(this)
            return
        }
        if (!ActivityNavigator.isKeyboardSelected(this)) {
            ActivityNavigator.showKeyboardPicker(this)
            return
        }
        // The tapped position travels with the theme so the view model receives both.
        viewModel.selectTheme(theme, position)
        ActivityNavigator.showToast(this, Strings.aplply_changes)
    }
}
