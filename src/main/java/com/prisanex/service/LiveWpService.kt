/*
 * Draws a looping video onto the wallpaper surface. The engine builds a MediaPlayer when the
 * surface appears, pauses and resumes it as the wallpaper hides and shows, and releases it when
 * the surface goes. The video must already exist under VIDEO_NAME in filesDir when the surface is
 * created, because the file is checked only at that moment.
 */
package com.prisanex.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import java.io.File

/** Live wallpaper: loops the video that the detail screen saved as filesDir/live_wp_video_name.mp4, muted. */
class LiveWpService : WallpaperService() {

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        private var player: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            val video = File(filesDir, VIDEO_NAME)
            // With no file the engine keeps no player, so the visibility and destroy callbacks
            // then do nothing.
            if (!video.exists()) return
            player = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(video.absolutePath)
                isLooping = true
                setVolume(0f, 0f)
                // Playback starts once the asynchronous prepare finishes, so onSurfaceCreated
                // returns without waiting for it.
                setOnPreparedListener { it.start() }
                prepareAsync()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            player?.let { if (visible) it.start() else if (it.isPlaying) it.pause() }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            super.onSurfaceDestroyed(holder)
            // Releasing the player and clearing the field lets a later onSurfaceCreated build a
            // fresh player.
            player?.release()
            player = null
        }
    }

    companion object {
        const val VIDEO_NAME = "live_wp_video_name.mp4"

        /** Opens the system's live wallpaper preview on this service. */
        fun startLiveWallpaper(context: Context?) {
            context ?: return
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(context, LiveWpService::class.java))
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
