/*
 * Lists the colour themes from ColorViewModel in a three-column grid through ThemeAdapter, which
 * calls onThemeSelected back on a tap. A tap is applied only after two checks pass in turn. A
 * failed check sends the user to the matching step and drops the tap, so the user has to tap again
 * afterwards.
 */
package com.telrotro.ui.color

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.ActivityNavigator
import app.res3.Strings
import app.theme.Theme
import com.telrotro.databinding.FkActivityThemeBinding
import com.telrotro.ui.theme.ThemeAdapter
import com.telrotro.ui.theme.ThemeAdapter.ThemeType.COLOR
import ui.color.ColorViewModel

/** The keyboard background colours; a tap applies one once the keyboard is enabled and selected. */
class ColorActivity : AppCompatActivity(), ThemeAdapter.ThemeCallback {
    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: ColorViewModel by viewModels()
    /**
     * Created on first use in onCreate, when the activity that serves as its callback already
     * exists.
     */
    private val themeAdapter by lazy { ThemeAdapter(this, COLOR) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbarTitle.text = getString(Strings.keyboard_color)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.rcThemes.apply {
            layoutManager = GridLayoutManager(this@ColorActivity, 3)
            adapter = themeAdapter
        }
        // Each new colour list replaces the adapter's list while the activity is at least started.
        viewModel.colors.observe(this) { themeAdapter.submitList(it) }
    }

    override fun onThemeSelected(theme: Theme, position: Int) {
        // Enabled is checked before selected. Whichever check fails first decides the step shown,
        // and nothing is applied.
        if (!ActivityNavigator.isKeyboardEnabled(this)) {
            ActivityNavigator.requestEnableKeyboard(this)
            return
        }
        if (!ActivityNavigator.isKeyboardSelected(this)) {
            ActivityNavigator.showKeyboardPicker(this)
            return
        }
        // The grid position is passed along with the theme that was tapped.
        viewModel.applyColorTheme(theme, position)
        ActivityNavigator.showToast(this, Strings.aplply_changes)
    }
}
