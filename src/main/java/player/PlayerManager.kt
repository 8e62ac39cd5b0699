/*
 * Keeps at most one MediaPlayer for ringtone previews. play stops whatever is loaded, then either
 * stops there when the same URI was tapped again, or loads the new URI, prepares it asynchronously
 * and starts it once prepared. Every ending path goes through stop, which releases the player and
 * clears the URI, and the caller then asks the listener to refresh.
 */
package player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import com.evnelia.data.model.RingtoneModel
import java.io.IOException

/**
 * Plays one ringtone preview at a time. Listener.onItemSelected marks the row that plays, and
 * onRefreshRequested clears it when the preview stops, ends or fails.
 */
class PlayerManager(private val context: Context, private val listener: Listener) {

    interface Listener {
        fun onRefreshRequested()
        fun onItemSelected(position: Int)
    }

    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only when pause actually paused a playing preview, so resume never starts a player it
     * did not pause.
     */
    private var pausedHere = false

    /** The URI of the preview that is loaded, null when nothing plays. */
    var currentUri: Uri? = null
        private set

    /** Starts the ringtone's preview, or stops it when it is the one loaded. */
    fun play(model: RingtoneModel, position: Int) {
        val uri = Uri.parse(model.ringtoneUrl)
        // Compared before stop because stop clears currentUri, so a second tap on the playing row
        // only stops it.
        val same = uri == currentUri
        stop()
        if (same) {
            listener.onRefreshRequested()
            return
        }
        val player = MediaPlayer()
        mediaPlayer = player
        currentUri = uri
        try {
            player.setDataSource(context, uri)
        } catch (e: IOException) {
            stop()
            listener.onRefreshRequested()
            return
        }
        player.setOnPreparedListener { it.start() }
        player.setOnCompletionListener { stop(); listener.onRefreshRequested() }
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        player.setOnErrorListener { _, _, _ -> stop(); listener.onRefreshRequested(); true }
        player.prepareAsync()
        // The row is marked while preparation is still running, before any sound starts.
        listener.onItemSelected(position)
    }

    fun pause() {
        mediaPlayer?.takeIf { it.isPlaying }?.let {
            it.pause()
            pausedHere = true
        }
    }

    fun resume() {
        if (pausedHere) {
            pausedHere = false
            mediaPlayer?.start()
        }
    }

    fun release() = stop()

    private fun stop() {
        mediaPlayer?.release()
        mediaPlayer = null
        currentUri = null
        pausedHere = false
    }
}
