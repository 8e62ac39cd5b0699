/*
 * Shows one item from a shared content list full screen, either as a swipeable image carousel or,
 * when the navigation argument isLive is set, as a looping downloaded video. onViewCreated binds
 * the views and attaches one of two observers to the activity-scoped content list. The static path
 * follows the selected index through an item-changed listener, while the live path always uses the
 * item at args.position. Share, wallpaper and save actions all go through onClick or the bottom
 * sheet, and each first downloads the item's largeURL through DownloadHelper. The favourite icon
 * is recomputed whenever the favourites list or the current item changes.
 */
package com.prisanex.fragment

import android.app.AlertDialog
import android.app.DownloadManager
import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import adapter.DetailImageAdapter

import app.drawables.ColorIds
import app.drawables.DrawableIds
import app.drawables.LayoutIds
import app.drawables.StringIds
import app.drawables.ViewIds

import args.DetailFragmentArgs

import com.bumptech.glide.Glide
import com.prisanex.WpMainActivity
import com.prisanex.db.FavouriteViewModel
import com.prisanex.dialog.WpBottomSheetDialog
import com.prisanex.model.WpContentModel
import com.prisanex.service.LiveWpService
import com.yarolegovich.discretescrollview.DiscreteScrollView

import download.DownloadError

import enums.SetWallpaperType

import listener.DownloadListener

import share.ShareHelper

import transform.ScaleItemTransformer

import utils.DownloadHelper
import utils.WpUtils

import viewmodel.SharedViewModel

class DetailFragment : Fragment(LayoutIds.wp_fragment_detail), View.OnClickListener {

    lateinit var sharedViewModel: SharedViewModel
    lateinit var bottomLayout: LinearLayout
    lateinit var imageShare: ImageView
    lateinit var imageFavourite: ImageView
    lateinit var setWallpaper: TextView
    lateinit var progressBar: ProgressBar
    lateinit var discreteScrollView: DiscreteScrollView
    lateinit var videoView: VideoView
    lateinit var imageMainFullScreen: ImageView
    /**
     * Playback position in milliseconds, captured in onPause or onStop and passed to seekTo in
     * onResume. It stays 0 until a playing video has been paused.
     */
    private var savedVideoPosition = 0
    /**
     * Index into channelList of the shown item in static mode. Only the item-changed listener
     * updates it, so it stays 0 until the first change event. Share, save and wallpaper actions
     * read it.
     */
    private var currentIndex = 0
    private var channelList: List<WpContentModel>? = null
    /**
     * The item that favourite toggling acts on. Live mode sets it from args.position, while static
     * mode sets it only in the item-changed listener. updateFavouriteState swaps in the equal
     * instance held in favList.
     */
    private var curWpContentModel: WpContentModel? = null
    private var favList: List<WpContentModel>? = null
    private var isFav = false
    private var shareDialog: AlertDialog? = null
    /**
     * Kept so each new list emission can remove the previous listener, which captured the old
     * list, before adding one bound to the new list.
     */
    private var itemChangedListener: DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>? = null
    private val args: DetailFragmentArgs by navArgs()
    private val favouriteViewModel: FavouriteViewModel by viewModels()

    fun dismissShareDialog() = shareDialog?.dismiss()

    /**
     * Dispatches by view id. A null view, or an id not listed, does nothing. Tapping the
     * full-screen image returns to the carousel.
     */
    override fun onClick(view: View?) {
        val id = view?.id ?: return
        when {
            id == ViewIds.image_share -> handleShareClick()
            id == ViewIds.image_favourite -> toggleFavourite()
            id == ViewIds.set_wallpaper -> {
                // In live mode this button skips the bottom sheet and starts the live wallpaper
                // directly.
                if (args.isLive) setLiveWallpaper()
                else showSetWallpaperSheet(view.context)
            }

            id == ViewIds.image_main_full_screen -> {
                imageMainFullScreen.visibility = View.GONE
                discreteScrollView.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Static mode shows the activity toolbar, while live mode hides the app bar so the video
        // fills the screen. onPause makes the app bar visible again.
        if (!args.isLive) {
            (activity as WpMainActivity?)?.setToolbar("", true, false, false)
        } else {
            (activity as WpMainActivity?)?.layoutAppBar?.visibility = View.GONE
        }
        // Resumes the video at the position recorded in onPause.
        if (args.isLive && videoView.isEnabled) {
            videoView.start()
            videoView.seekTo(savedVideoPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        (activity as WpMainActivity?)?.layoutAppBar?.visibility = View.VISIBLE
        // The position is recorded only while the video is playing, so pausing an already stopped
        // video keeps the earlier value.
        if (videoView.isPlaying) {
            savedVideoPosition = videoView.currentPosition
            videoView.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (videoView.isPlaying) {
            // The position must be read before the player is released
            savedVideoPosition = videoView.currentPosition
            videoView.stopPlayback()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("wp_myApp", "onViewCreated: DetailFragment started")

        // Initialize views
        bottomLayout = view.findViewById(ViewIds.bottom_layout)
        imageShare = view.findViewById(ViewIds.image_share)
        imageFavourite = view.findViewById(ViewIds.image_favourite)
        setWallpaper = view.findViewById(ViewIds.set_wallpaper)
        progressBar = view.findViewById(ViewIds.progress_bar)
        discreteScrollView = view.findViewById(ViewIds.discreteScrollView)
        videoView = view.findViewById(ViewIds.video_view)
        imageMainFullScreen = view.findViewById(ViewIds.image_main_full_screen)

        // Set click listeners
        imageShare.setOnClickListener(this)
        imageFavourite.setOnClickListener(this)
        setWallpaper.setOnClickListener(this)
        imageMainFullScreen.setOnClickListener(this)

        // Initialize ViewModels and Observers
        updateButtonVisibility()
        // The view model comes from the activity's provider, so this fragment shares the same
        // instance, and thus the same content list and back events, with others in that activity.
        sharedViewModel = ViewModelProvider(activity as WpMainActivity).get(SharedViewModel::class.java)

        if (!args.isLive) {
            observeStaticContent(view)
        } else {
            bottomLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.wp_transparent_black))
            observeLiveContent()
        }

        // Only true values act. The first back collapses the full-screen image, and only a back
        // with the carousel showing leaves the screen.
        sharedViewModel.backClicked.observe(viewLifecycleOwner) { isBackClicked ->
            WpUtils.log("isBackClicked:$isBackClicked")
            if (isBackClicked) {
                if (imageMainFullScreen.visibility == View.VISIBLE) {
                    imageMainFullScreen.visibility = View.GONE
                    discreteScrollView.visibility = View.VISIBLE
                } else {
                    findNavController().navigateUp()
                }
            }
        }
        favouriteViewModel.favourites.observe(viewLifecycleOwner) { favData ->
            favList = favData
            updateFavouriteState()
        }
    }

    /**
     * Each emission builds a fresh adapter. args.position must be a valid index, because
     * channels[args.position] throws otherwise. For example, with args.position 3 the carousel
     * scrolls to item 3 and the full-screen image preloads channels[3].largeURL. The adapter's
     * callback switches from the carousel to the full-screen image.
     */
    private fun observeStaticContent(view: View) {
        sharedViewModel.contentList.observe(viewLifecycleOwner) { channels ->
            channelList = channels
            channels?.let {
                // Setup ScrollView with Adapter
                val adapter = DetailImageAdapter(channels) {
                    imageMainFullScreen.visibility = View.VISIBLE
                    discreteScrollView.visibility = View.GONE
                }
                discreteScrollView.adapter = adapter
                discreteScrollView.setItemTransformer(ScaleItemTransformer.Builder().setMinScale(0.8f).build())
                discreteScrollView.scrollToPosition(args.position)

                // Load Image
                val imageUrl = channels[args.position].largeURL
                Glide.with(view)
                    .load(imageUrl)
                    .into(imageMainFullScreen)

                bottomLayout.visibility = View.VISIBLE
                progressBar.visibility = View.GONE
                updateFavouriteState()

                // Register item changed listener, in place of the one of an earlier list
                itemChangedListener?.let { discreteScrollView.removeItemChangedListener(it) }
                // On each change, this updates the index, the current item, the full-screen image
                // and the favourite icon, so the full-screen view always matches the selected
                // carousel item.
                itemChangedListener = DiscreteScrollView.OnItemChangedListener { _, position: Int ->
                    currentIndex = position
                    curWpContentModel = channels[currentIndex]
                    WpUtils.log("curWpContentModel:$curWpContentModel")
                    Glide.with(view)
                        .load(channels[currentIndex].largeURL)
                        .into(imageMainFullScreen)
                    updateFavouriteState()
                }
                discreteScrollView.addOnItemChangedListener(itemChangedListener!!)
            }
        }
    }

    /**
     * Each emission shows the spinner, hides the video and downloads the item at args.position
     * into filesDir under a fixed file name. The player starts only after the download completes,
     * and a failure hides the spinner and shows an error message.
     */
    private fun observeLiveContent() {
        sharedViewModel.contentList.observe(viewLifecycleOwner) { channels ->
            progressBar.visibility = View.VISIBLE
            videoView.visibility = View.GONE
            channelList = channels
            channels?.let { list ->
                curWpContentModel = list[args.position]
                val videoUrl = list[args.position].largeURL
                DownloadHelper.downloadFile(requireContext().filesDir.absolutePath, videoUrl, "live_wp_video_name.mp4", object :
                    DownloadListener {
                    override fun onDownloadFailed(error: DownloadError?) {
                        WpUtils.log("configureVideoView downloadFailed error:$error")
                        progressBar.visibility = View.GONE
                        activity?.let { WpUtils.showErrorMessage(it, getActivity()?.getString(StringIds.utils_error) ?: "") }
                    }

                    override fun onDownloadComplete(path: String) {
                        progressBar.visibility = View.GONE
                        videoView.visibility = View.VISIBLE
                        videoView.setVideoPath(path)
                        videoView.start()
                        videoView.requestFocus()
                        // Looping is enabled once the player is prepared. The bottom bar appears
                        // only at that point, so the wallpaper buttons show up only when the video
                        // can play.
                        videoView.setOnPreparedListener { mediaPlayer ->
                            mediaPlayer.isLooping = true
                            bottomLayout.visibility = View.VISIBLE
                        }
                    }
                })
            }
        }
    }

    /**
     * The progress dialog opens before the download starts. It is dismissed on failure, or after
     * the downloaded path is handed to ShareHelper while the fragment still has an activity.
     */
    private fun handleShareClick() {
        showShareDialog()
        channelList?.get(currentIndex)?.let { channel ->
            val rootFilePath = requireContext().filesDir.absolutePath
            DownloadHelper.downloadFile(rootFilePath, channel.largeURL, "wp_temp_file_name.jpg", object :
                DownloadListener {
                override fun onDownloadFailed(error: DownloadError?) {
                    dismissShareDialog()
                    WpUtils.log("download error:$error")
                    activity?.let { WpUtils.showErrorMessage(it, getActivity()?.getString(StringIds.utils_error) ?: "") }
                }

                override fun onDownloadComplete(path: String) {
                    activity?.let {
                        ShareHelper.shareImage(it, path)
                        dismissShareDialog()
                    }
                }
            })
        }
    }

    /**
     * Each call replaces the shareDialog reference with a new dialog, so dismissShareDialog closes
     * only the most recent one.
     */
    private fun showShareDialog() {
        (activity as WpMainActivity?)?.let {
            val dialogView = it.layoutInflater.inflate(LayoutIds.wp_custom_share_layout, null)
            shareDialog = AlertDialog.Builder(context).setView(dialogView).create()
            shareDialog?.show()
        }
    }

    private fun showSetWallpaperSheet(context: Context) {
        // The item is captured when the sheet opens, so every option acts on that item even if the
        // carousel moves afterwards.
        val channel = channelList?.get(currentIndex)
        activity?.let {
            val bottomSheet = WpBottomSheetDialog()
            bottomSheet.showSheet(
                it.supportFragmentManager,
                "WP_BOTTOM_SHEET_TAG",
                args.isLive,
                object : WpBottomSheetDialog.OptionListener {
                    override fun onSetBothScreens() = downloadAndSetWallpaper(
                        context,
                        channel,
                        SetWallpaperType.SET_BOTH_SCREEN
                    )

                    // The home option starts the live wallpaper in live mode. The both-screens and
                    // lock options always download and set a still image.
                    override fun onSetHomeScreen(isLive: Boolean) {
                        if (isLive) setLiveWallpaper()
                        else downloadAndSetWallpaper(
                            context,
                            channel,
                            SetWallpaperType.SET_HOME_SCREEN
                        )
                    }

                    override fun onDownload() = handleDownloadClick()

                    override fun onSetLockScreen() = downloadAndSetWallpaper(
                        context,
                        channel,
                        SetWallpaperType.SET_LOCK_SCREEN
                    )
                })
        }
    }

    /**
     * A null channel does nothing. The file reuses the same temp name as sharing, then goes to
     * applyWallpaper on success. A failure only shows an error message.
     */
    private fun downloadAndSetWallpaper(context: Context, channel: WpContentModel?, screens: SetWallpaperType) {
        channel?.let { nonNullChannel ->
            val rootFilePath = requireContext().filesDir.absolutePath
            DownloadHelper.downloadFile(rootFilePath, nonNullChannel.largeURL, "wp_temp_file_name.jpg", object :
                DownloadListener {
                override fun onDownloadFailed(error: DownloadError?) {
                    activity?.let {
                        val errorMsg = getActivity()?.getString(StringIds.utils_error) ?: ""
                        WpUtils.showErrorMessage(it, errorMsg)
                    }
                }

                override fun onDownloadComplete(path: String) {
                    WpUtils.log("path:$path")
                    applyWallpaper(context, path, screens)
                }
            })
        }
    }

    /**
     * The checks run in order: permission (on N and later), then support, then decoding. The
     * spinner is hidden on every path, including when decodeBitmap returns null.
     */
    fun applyWallpaper(context: Context, filePath: String, screensType: SetWallpaperType) {
        progressBar.visibility = View.VISIBLE
        val wallpaperManager = WallpaperManager.getInstance(context)
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !wallpaperManager.isSetWallpaperAllowed -> {
                activity?.let { WpUtils.showErrorMessage(it, getActivity()?.getString(StringIds.wp_not_allowed) ?: "") }
                progressBar.visibility = View.GONE
                return
            }
            !wallpaperManager.isWallpaperSupported -> {
                activity?.let { WpUtils.showErrorMessage(it, getActivity()?.getString(StringIds.wp_not_supported) ?: "") }
                progressBar.visibility = View.GONE
                return }
            else -> {
                WpUtils.decodeBitmap(filePath, context)?.let { bitmap ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // From N onwards, the type maps to WallpaperManager flags. For example,
                        // SET_BOTH_SCREEN gives FLAG_LOCK or FLAG_SYSTEM, with both bits set.
                        // Below N the flags do not exist, and the plain setBitmap overload is
                        // used.
                        val screens = when (screensType) {
                            SetWallpaperType.SET_HOME_SCREEN -> WallpaperManager.FLAG_SYSTEM
                            SetWallpaperType.SET_LOCK_SCREEN -> WallpaperManager.FLAG_LOCK
                            SetWallpaperType.SET_BOTH_SCREEN -> WallpaperManager.FLAG_LOCK or WallpaperManager.FLAG_SYSTEM
                        }
                        // A null crop hint applies the whole bitmap, and true allows the wallpaper
                        // to be backed up.
                        wallpaperManager.setBitmap(bitmap, null, true, screens)
                    } else wallpaperManager.setBitmap(bitmap)
                    progressBar.visibility = View.GONE
                    activity?.let { WpUtils.showSuccessMessage(it, getActivity()?.getString(StringIds.wp_changed) ?: "") }
                } ?: run { progressBar.visibility = View.GONE }
            }
        }
    }

    /**
     * Live mode picks the item at args.position, while static mode picks the selected index. From
     * Q onwards the save runs directly. Earlier versions route through DownloadHelper's storage
     * permission handling, and a null channel does nothing.
     */
    private fun handleDownloadClick() {
        val channel = if (args.isLive) channelList?.get(args.position) else
            channelList?.get(currentIndex)
        val action: () -> Unit = { saveToDownloads(channel!!) }
        if (channel != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) action()
            else DownloadHelper.runWithStoragePermission(action)
        }
    }

    private fun saveToDownloads(channel: WpContentModel) {
        // The name starts with the current time in milliseconds, so repeated saves of the same
        // item get distinct names. downloadReceiver is passed for the completion notice.
        DownloadHelper.downloadToStorage(requireActivity(), channel.largeURL, "${System.currentTimeMillis()}_${getActivity()?.getString(StringIds.app_name)?:""}", downloadReceiver)
    }

    // Live Wallpapers
    private fun setLiveWallpaper() {
        // The method needs a WpMainActivity. It stops early with an info message if live
        // wallpapers are unsupported. Otherwise it hides ads, starts LiveWpService and leaves this
        // screen.
        val activity = activity as WpMainActivity? ?: return
        // Check if Live Wallpapers are supported
        if (!WpUtils.isLiveWallpaperSupported(activity)) {
            WpUtils.showInfoMessage(requireActivity(), getActivity()?.getString(StringIds.not_supporting_wp)?:"")
            return
        }
        activity.setAdsVisible(false)
        LiveWpService.startLiveWallpaper(context)
        findNavController().navigateUp()
    }
    // BroadcastReceiver for download completion
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Broadcasts arriving after the fragment is detached are ignored, because args and
            // getActivity are read below. The message says video or image according to isLive.
            if (!isAdded) return
            intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            context?.let {
                val message = if (args.isLive) {
                    getActivity()?.getString(StringIds.wp_video_downloaded)?:""
                } else getActivity()?.getString(StringIds.wp_image_downloaded)?:""
                WpUtils.showSuccessMessage(it, message)
            }
        }
    }

    /**
     * Nothing happens until favList has arrived. The scan compares items by equality, and a match
     * replaces curWpContentModel with the stored instance so removal passes that instance. For
     * example, if one of two favourites equals the current item, isFav becomes true and the remove
     * icon is shown.
     */
    private fun updateFavouriteState() {
        favList?.let { favoriteList ->
            var isFavorite = false
            favoriteList.forEach { item ->
                if (item == curWpContentModel) {
                    curWpContentModel = item
                    isFavorite = true
                }
            }
            isFav = isFavorite
            imageFavourite.setBackgroundResource(
                if (isFav) DrawableIds.ic_remove_fav_result_wp
                else DrawableIds.ic_add_fav_result_wp
            )
        }
    }
    /**
     * The action follows isFav as last computed. The icon itself is refreshed through the
     * favourites observer when the stored list changes. It does nothing while curWpContentModel is
     * null.
     */
    private fun toggleFavourite() {
        curWpContentModel?.let { model ->
            if (isFav) {
                favouriteViewModel.removeFavourite(model)
                WpUtils.showSnackbar(imageFavourite, getActivity()?.getString(StringIds.wp_removed_fav)?:"")
            } else {
                favouriteViewModel.addFavourite(model)
                WpUtils.showSnackbar(imageFavourite, getActivity()?.getString(StringIds.wp_added_fav)?:"")
            }
        }
    }
    /**
     * Despite its name, this switches between the carousel and the video view by mode. Static mode
     * shows the carousel, and live mode shows the video.
     */
    private fun updateButtonVisibility() {
        val isVisible = !args.isLive
        discreteScrollView.visibility = if (isVisible) View.VISIBLE else View.GONE
        videoView.visibility = if (isVisible) View.GONE else View.VISIBLE
    }
}
