/*
 * Lists key-colour themes in a three-column grid, reads an optional FkConfigure passed under the
 * "FK_CONFIGURE" extra, and applies the theme the user taps. onCreate sets up the window, reads
 * the extra, inflates the binding, wires the toolbar and grid, and then observes the view model's
 * themes. Each emitted list goes to the adapter. A tap comes back through onThemeSelected. That
 * method routes the user to enable or pick the keyboard first, and only then calls selectTheme and
 * shows a toast.
 */
package com.telrotro.ui.keycolor

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import keyboard.FkConfigure
import keycolor.KeyColorViewModel
import app.navigation.ActivityNavigator
import app.res3.Strings
import app.theme.Theme
import com.telrotro.databinding.FkActivityThemeBinding
import com.telrotro.ui.theme.ThemeAdapter
import com.telrotro.ui.theme.ThemeAdapter.ThemeType.COLOR

class KeyColorActivity : AppCompatActivity(), ThemeAdapter.ThemeCallback {
    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: KeyColorViewModel by viewModels()
    private val themeAdapter by lazy { ThemeAdapter(this, COLOR) }
    /**
     * Stays null when the extra is missing or holds another type.
     */
    private var configuration: FkConfigure? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        // From API 33 (TIRAMISU) the typed overload is used. Older versions use the untyped call
        // with a safe cast, so a value of the wrong type yields null instead of throwing.
        configuration =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra("FK_CONFIGURE", FkConfigure::class.java)
            else
                intent.getSerializableExtra("FK_CONFIGURE") as? FkConfigure

        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        binding.rcThemes.apply {
            layoutManager = GridLayoutManager(this@KeyColorActivity, 3)
            adapter = themeAdapter
        }
        // The safe call skips this step when no framework action bar is attached.
        actionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        viewModel.themes.observe(this) { themes ->
            themeAdapter.submitList(themes)
        }
    }

    override fun onThemeSelected(theme: Theme, position: Int) {
        // Enabled is checked before selected; either failure returns early, so selectTheme only
        // runs once both pass.
        if (!ActivityNavigator.isKeyboardEnabled(this)) {
            ActivityNavigator.requestEnableKeyboard(this)
            return
        }
        if (!ActivityNavigator.isKeyboardSelected(this)) {
            ActivityNavigator.showKeyboardPicker(this)
            return
        }

        viewModel.selectTheme(theme, position)
        ActivityNavigator.showToast(this, Strings.aplply_changes)
    }

    private fun setupViews() {
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(Strings.key_color)
        binding.ivBack.setOnClickListener { onBackClicked() }
    }

    private fun onBackClicked() {
        onBackPressed()
    }
}
