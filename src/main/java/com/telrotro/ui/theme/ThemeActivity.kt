package com.telrotro.ui.theme

import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import keyboard.FkConfigure
import logging.ClickLogger
import app.navigation.ActivityNavigator
import app.res3.Strings
import app.theme.Theme
import app.theme.ThemeViewModel
import com.telrotro.databinding.FkActivityThemeBinding

class ThemeActivity : AppCompatActivity(), ThemeAdapter.ThemeCallback {

    private lateinit var binding: FkActivityThemeBinding
    private val viewModel: ThemeViewModel by viewModels()
    /**
     * Stays null when the extra is absent or is not an FkConfigure. Selections then run directly
     * and are logged.
     */
    private var fkConfigure: FkConfigure? = null

    /**
     * Created on first access in setupRecyclerView. THEME_READY makes every row use the theme item
     * layout.
     */
    private val adapter by lazy {
        ThemeAdapter(
            this,
            ThemeAdapter.ThemeType.THEME_READY
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)

        // Extract the configuration data from the intent.
        // The typed overload is used on API 33+.
        fkConfigure = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "FK_CONFIGURE", FkConfigure::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("FK_CONFIGURE") as? FkConfigure
        }

        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply insets, set the toolbar title and wire the back button.
        setupViews()

        // Initialize the RecyclerView and configure the layout manager.
        setupRecyclerView()

        // Observing themes live-data and updating the adapter.
        viewModel.themes.observe(this) { adapter.submitList(it) }

        binding.toolbarTitle.text = getString(Strings.theme)
    }

    /**
     * Applies the window insets, sets the toolbar title and makes the back button
     * behave like the system back action.
     */
    private fun setupViews() {
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(Strings.theme)
        binding.ivBack.setOnClickListener { onBackPressed() }
    }


    /**
     * Sets up the RecyclerView with a grid layout of two columns and links it to the theme adapter.
     */
    private fun setupRecyclerView() = with(binding.rcThemes) {
        layoutManager = GridLayoutManager(this@ThemeActivity, 2)
        adapter = this@ThemeActivity.adapter
    }


    /**
     * This callback is invoked when a theme item is selected from the list.
     * If the keyboard is not enabled, the input-method settings are opened; if it is not the
     * selected one, the keyboard picker is shown; otherwise the theme is applied and a message
     * is shown. When a configuration is present, every fourth item first goes through it
     * and the action only runs if it reports success.
     *
     * @param theme The selected theme instance.
     * @param position The position of the item in the list.
     */
    override fun onThemeSelected(theme: Theme, position: Int) {
        // Wrapped in a lambda so it can run at once or later from the interstitial callback. The
        // checks run in order: whether the keyboard is enabled, then whether it is selected. The
        // theme is applied only when both pass.
        val action: () -> Unit = {
            when {
                !ActivityNavigator.isKeyboardEnabled(this) -> {
                    ActivityNavigator.requestEnableKeyboard(this)
                }

                !ActivityNavigator.isKeyboardSelected(this) -> {
                    ActivityNavigator.showKeyboardPicker(this)
                }

                else -> {
                    viewModel.selectTheme(theme, position)
                    ActivityNavigator.showToast(this, Strings.aplply_changes)
                }
            }
        }

        val configure = fkConfigure
        if (configure != null) {
            // Position is zero-based, so the 4th, 8th and 12th items (positions 3, 7 and 11) go
            // through the interstitial first.
            if ((position + 1) % 4 == 0) {
                // When the callback reports false, the action is skipped and the tap changes
                // nothing.
                configure.showInterstitial(this@ThemeActivity) { isLoaded: Boolean ->
                    if (isLoaded) {
                        action.invoke()
                    }
                }
            } else {
                action.invoke()
            }
        } else {
            // Without a configuration, every position acts at once. Only this path is logged.
            action.invoke()
            ClickLogger.log(
                "onClick() fkConfigure is empty",
                ThemeActivity::class.java.simpleName
            )
        }
    }
}
