/*
 * Shows the keyboard settings screen: a two-column grid of menu tiles from
 * SettingMenuViewModel.menus, plus sound and vibration checkboxes stored in PreferenceStore. Tile
 * taps come back from MenuAdapter through onSubMenuSelected into callOnMenuSelected. That method
 * first uses the position to open another screen, some only after FkConfigure.showInterstitial
 * succeeds. It then uses the tile title to reset stored preferences and drop the tile from the
 * list. FkConfigure is read from the launching intent and forwarded to each launched screen, and a
 * "subMenu" extra acts on a tile at start as if it had been tapped.
 */
package com.telrotro.ui.keyboard_settings

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.res3.Strings
import app.settings.PreferenceStore
import app.navigation.ActivityNavigator
import com.telrotro.databinding.FkActivityKeyboardSettingBinding
import com.telrotro.ui.color.ColorActivity
import com.telrotro.ui.font.FontActivity
import com.telrotro.ui.keybutton.KeyButtonActivity
import com.telrotro.ui.keycolor.KeyColorActivity
import com.telrotro.ui.sound.SoundActivity
import logging.ClickLogger
import keyboard.settings.Menu
import keyboard.settings.SettingMenuViewModel
import keyboard.FkConfigure

class KeyboardSettingActivity : AppCompatActivity(), MenuAdapter.MenuCallback {

    private lateinit var binding: FkActivityKeyboardSettingBinding

    private val viewModel by viewModels<SettingMenuViewModel>()

    /**
     * Null when the intent has no "FK_CONFIGURE" extra or it is not an FkConfigure; positions 1
     * and 4 then do nothing, and the other launches pass null on.
     */
    private var fkConfigure: FkConfigure? = null

    private val adapter by lazy {
        MenuAdapter(callBack = this)
    }

    private val settingsStore by lazy {
        PreferenceStore(this)
    }

    /**
     * Registered in a field initializer, so it happens before onCreate, as the Activity Result API
     * requires registration before the activity reaches STARTED.
     */
    private var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ){
        it.data
    }

    /**
     * Both adapter taps and the "subMenu" intent extra arrive here; only the index and the menu
     * are passed on.
     */
    override fun onSubMenuSelected(index: Int, menu: Menu?, isRemove: Boolean) {
        callOnMenuSelected(index, menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        // The typed getSerializableExtra overload only exists from API 33
        fkConfigure = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("FK_CONFIGURE", FkConfigure::class.java)
        } else {
            intent.getSerializableExtra("FK_CONFIGURE") as? FkConfigure
        }
        binding = FkActivityKeyboardSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ActivityNavigator.applyInsets(this)

        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        val gridLayoutManager = GridLayoutManager(this, 2)

        binding.settingRecyclerView.apply {
            layoutManager = gridLayoutManager
            adapter = this@KeyboardSettingActivity.adapter
        }
        // Listeners are attached here, before onResume runs checkSwitch, so the values checkSwitch
        // sets also pass through them and are stored again.
        bindListeners()
        viewModel.menus.observe(this) {
            adapter.submitList(it)
        }
        // -1 stands for no extra. For example, subMenu = 5 opens SoundActivity at once; the menu
        // is null, so none of the title checks in callOnMenuSelected match.
        val subMenuIndex = intent?.getIntExtra("subMenu", -1) ?: -1
        if (subMenuIndex != -1)
            onSubMenuSelected(subMenuIndex, null, false)
    }

    override fun onResume() {
        super.onResume()
        checkSwitch()
    }

    override fun onStart() {
        super.onStart()
        viewModel.updateSetting()
        viewModel.menus.observe(this) {
            adapter.submitList(it)
        }
    }

    private fun checkSwitch() {
        // Only a stored true is applied; a false leaves the checkbox in whatever state it already
        // has.
        val isSoundOn = settingsStore.getBoolean("enable_sound")
        if (isSoundOn) {
            binding.soundCheckBox.isChecked = true
        }

        val isVibrationOn = settingsStore.getBoolean("enable_vibration")
        if (isVibrationOn) {
            binding.vibrationCheckBox.isChecked = true
        }
    }

    private fun bindListeners() {

        // Fires for user taps, the toggle buttons below and checkSwitch alike, so every change of
        // the box is saved.
        binding.soundCheckBox.setOnCheckedChangeListener { _, isChecked ->
            settingsStore.putBoolean("enable_sound", value = isChecked)
        }

        binding.vibrationCheckBox.setOnCheckedChangeListener { _, isChecked ->
            settingsStore.putBoolean("enable_vibration", value = isChecked)
        }

        // The buttons flip the checkbox rather than the preference, so saving stays in the
        // checkbox listener.
        binding.btnEnableSound.setOnClickListener {
            binding.soundCheckBox.isChecked = !binding.soundCheckBox.isChecked
        }

        binding.btnEnableVibration.setOnClickListener {
            binding.vibrationCheckBox.isChecked = !binding.vibrationCheckBox.isChecked
        }
    }

    /**
     * Zeros the background, button and key colour indices and clears the theme flags; only the
     * clear_theme tile calls it, and that path also zeros keyboard_key.
     */
    private fun resetTheme() {
        settingsStore.putInt("background_status", 0)
        settingsStore.putInt("button_key", 0)
        settingsStore.putInt("color_key", 0)
        viewModel.resetSettings()
        settingsStore.putBoolean("enable_background_keyboard", false)
        settingsStore.putBoolean("enable_color_keyboard", false)
        settingsStore.putBoolean("enable_button_key", false)
        settingsStore.putBoolean("enable_color_key", false)
        settingsStore.putBoolean("enable_font_key", false)
        settingsStore.putBoolean("enable_photo_keyboard", false)
    }

    /**
     * Works in two independent stages: the position picks a screen or action, then the tile's
     * title picks a reset. Both can run for one tap, and a position above 5, or -1, matches no
     * branch.
     */
    private fun callOnMenuSelected(position: Int, data: Menu?) {

        when (position) {
            0 -> {
                // If the keyboard is not yet enabled the user is sent to enable it; otherwise the
                // input method picker is shown 100 ms later from the main looper.
                if (!ActivityNavigator.isKeyboardEnabled(this)) {
                    ActivityNavigator.requestEnableKeyboard(this)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({ showKeyboardPicker() }, 100)
                }
            }

            1 -> {
                // The colour screen opens only when the interstitial callback reports success.
                fkConfigure?.let {
                    it.showInterstitial(this) { isSuccess ->
                        openColorActivity(isSuccess)
                    }
                }
            }

            2 -> {
                ActivityNavigator.launch(this, FontActivity::class.java, fkConfigure)
            }

            3 -> {
                ActivityNavigator.launch(this, KeyButtonActivity::class.java, fkConfigure)
            }

            4 -> {
                fkConfigure?.let {
                    it.showInterstitial(this) { isSuccess ->
                        openKeyColorActivity(isSuccess)
                    }
                }
            }

            5 -> {
                ActivityNavigator.launch(this, SoundActivity::class.java, fkConfigure)
            }
        }
        // Titles are compared to strings resolved in the current locale, so a tile matches only if
        // its title holds that exact text; a null menu matches none.
        if (data?.title == getString(Strings.restore_background_setting)) {
            settingsStore.putBoolean("enable_background_keyboard", false)
            settingsStore.putInt("background_status", 0)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.restore_background), Toast.LENGTH_SHORT).show()
        }
        // Removing the photo clears only the photo flag and background_status;
        // enable_background_keyboard is left as it is.
        if (data?.title == getString(Strings.remove_keyboard_photo)) {
            settingsStore.putBoolean("enable_photo_keyboard", false)
            settingsStore.putInt("background_status", 0)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.remove_photo), Toast.LENGTH_SHORT).show()
        }
        if (data?.title == getString(Strings.restore_color)) {
            settingsStore.putBoolean("enable_background_keyboard", false)
            settingsStore.putBoolean("enable_color_keyboard", false)
            settingsStore.putInt("background_status", 0)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.restore_color), Toast.LENGTH_SHORT).show()
        }
        if (data?.title == getString(Strings.restore_key_color)) {
            settingsStore.putInt("color_key", 0)
            settingsStore.putBoolean("enable_color_key", false)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.restore_key_color), Toast.LENGTH_SHORT).show()
        }
        if (data?.title == getString(Strings.restore_key_font)) {
            viewModel.resetSettings()
            settingsStore.putBoolean("enable_font_key", false)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.restore_key_font), Toast.LENGTH_SHORT).show()
        }
        if (data?.title == getString(Strings.restore_key_button)) {
            settingsStore.putBoolean("enable_button_key", false)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.restore_key_button), Toast.LENGTH_SHORT).show()
        }

        // clear_theme runs the full reset and also zeros keyboard_key, which resetTheme does not
        // touch.
        if (data?.title == getString(Strings.clear_theme)) {
            resetTheme()
            settingsStore.putInt("keyboard_key", 0)
            removeMenuItem(data)
            Toast.makeText(this, getString(Strings.clear_theme), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the adapter's current list, removes the first element equal to data, and sets the
     * copy on viewModel.mutableMenus; if nothing matches, an unchanged copy is still set.
     */
    private fun removeMenuItem(data: Menu?) {
        adapter.currentList.toMutableList().also {
            val find = it.find { it == data }
            find?.let { item ->
                it.remove(item)
            }
            viewModel.mutableMenus.value = ArrayList(it)
        }
    }

    private fun showKeyboardPicker() {
        ActivityNavigator.showKeyboardPicker(this)
    }

    /**
     * Receives the interstitial's result; false only logs under this activity's class name.
     */
    private fun openColorActivity(isSuccess: Boolean) {
        if (isSuccess)
            ActivityNavigator.launch(this, ColorActivity::class.java, this.fkConfigure)
        else ClickLogger.log(
            "clickImp fkConfigure runnable is false",
            this.javaClass.simpleName
        )
    }

    /**
     * Same as openColorActivity, but for KeyColorActivity.
     */
    private fun openKeyColorActivity(isSuccess: Boolean) {
        if (isSuccess)
            ActivityNavigator.launch(this, KeyColorActivity::class.java, this.fkConfigure)
        else ClickLogger.log(
            "clickImp fkConfigure runnable is false",
            this.javaClass.simpleName
        )
    }
}
