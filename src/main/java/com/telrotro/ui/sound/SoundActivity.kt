/*
 * Lists the available sounds in a three-column grid, plays a preview from the app's assets on
 * request, and applies a sound through SoundViewModel once the keyboard and the sound setting
 * allow it. The view model's sounds LiveData feeds the adapter, and the adapter reports play and
 * apply taps back to this activity.
 */
package com.telrotro.ui.sound

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.ActivityNavigator
import app.res3.Strings
import app.settings.PreferenceStore
import app.sound.Sound
import app.sound.SoundViewModel
import com.telrotro.databinding.FkActivityThemeBinding

class SoundActivity : AppCompatActivity(), SoundAdapter.SoundCallback {

    private lateinit var binding: FkActivityThemeBinding

    private val viewModel: SoundViewModel by viewModels()

    private val adapter by lazy {
        SoundAdapter(
            callback = this,
            playSoundCallback = { playSound(it) }
        )
    }

    private fun playSound(sound: Sound) {
        playSoundFile(sound)
    }

    /**
     * sound.value is opened as an asset file descriptor, and its offset and length bound the data
     * source. The descriptor is closed once the source is set. Each preview creates a new
     * MediaPlayer, so quick taps can overlap. Any exception is printed and the preview is skipped.
     */
    private fun playSoundFile(sound: Sound) {
        try {
            val afd = assets.openFd(sound.value)

            val player = MediaPlayer()

            player.setDataSource(
                afd.fileDescriptor,
                afd.startOffset,
                afd.length
            )
            afd.close()

            player.prepare()
            player.start()

            // Released once playback finishes.
            player.setOnCompletionListener {
                releasePlayer(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releasePlayer(player: MediaPlayer) {
        player.release()
    }

    private fun setupToolbar() {
        ActivityNavigator.applyInsets(this)
        binding.toolbarTitle.text = getString(Strings.sound)

        binding.ivBack.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun submitSounds(list: List<Sound>) {
        adapter.submitList(list)
    }

    override fun onSoundSelected(position: Int, sound: Sound) {
        if (!ActivityNavigator.isKeyboardEnabled(this)) {
            ActivityNavigator.requestEnableKeyboard(this)
            return
        }

        if (!ActivityNavigator.isKeyboardSelected(this)) {
            ActivityNavigator.showKeyboardPicker(this)
            return
        }

        // Applying requires the enable_sound preference to be true; otherwise a toast asks the
        // user to enable sound first and nothing is selected.
        if (!PreferenceStore(this).getBoolean("enable_sound")) {
            ActivityNavigator.showToast(
                this,
                Strings.enable_sound_first
            )
            return
        }

        // The sound and its adapter position go to the view model, and then a toast reports that
        // the change is applied.
        viewModel.selectSound(sound, position)

        ActivityNavigator.showToast(
            this,
            Strings.aplply_changes
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityNavigator.setupWindow(this)
        binding = FkActivityThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        binding.rcThemes.apply {
            // Reuses the theme screen's layout, whose rcThemes list shows the sounds in three
            // columns.
            layoutManager = GridLayoutManager(this@SoundActivity, 3)
            adapter = this@SoundActivity.adapter
        }
        viewModel.sounds.observe(this) {
            submitSounds(it)
        }
    }
}
