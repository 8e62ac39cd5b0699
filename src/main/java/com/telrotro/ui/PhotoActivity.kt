/*
 * Lets the user pick an image with the system photo picker, rotate it in 90-degree steps and save
 * it as the keyboard's photo background. The picker callback, the rotate button and the apply
 * button share the fields `selectedBitmap`, `imageUri`, `imagePath` and `rotation`. A new pick
 * resets the path and the angle. Rotate resolves a file path from the picked uri and rebuilds the
 * bitmap from that file. Apply saves the current bitmap and switches the preferences to photo
 * mode. On start, a previously applied photo is shown if photo mode is on.
 */
package com.telrotro.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.telrotro.databinding.FkActivityPhotoBinding
import app.navigation.ActivityNavigator
import media.BitmapLoader
import app.res3.Strings
import utils.ImageUtils
import app.settings.PreferenceStore

class PhotoActivity : AppCompatActivity() {
    /**
     * Lazy, so the store is built on first use in `showSavedPhoto`, when the activity context is
     * ready.
     */
    private val prefs by lazy { PreferenceStore(this) }

    private lateinit var binding: FkActivityPhotoBinding
    private var imagePath: String? = null
    private var imageUri: Uri? = null
    private var selectedBitmap: Bitmap? = null
    /**
     * This is the total angle in degrees from the original file, not a step. After three presses
     * it is 270.
     */
    private var rotation = 0f

    /**
     * Kept as a property initializer because result launchers must be registered before the
     * activity starts.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        // A cancelled pick keeps the image shown before it.
        if (uri == null) return@registerForActivityResult
        selectedBitmap = BitmapLoader.loadBitmap(this, uri)
        // Remember the picked image so rotation works on it
        imageUri = uri
        // Cleared so the next rotate resolves a path from this uri instead of reusing the previous
        // image's file; the new image starts unrotated.
        imagePath = null
        rotation = 0f
        // Replaces the pick prompt with the image and shows the apply and rotate buttons.
        binding.run {
            tvPickPhoto.visibility = View.GONE
            ivKeyboardImg.setImageBitmap(selectedBitmap)
            applyBtn.visibility = View.VISIBLE
            rotateBtn.visibility = View.VISIBLE
            ivKeyboardPreview.setImageBitmap(selectedBitmap)
            ivKeyboardPreview.visibility = View.VISIBLE
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityNavigator.setupWindow(this)
        binding = FkActivityPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            ivBack.setOnClickListener { _ -> onBackPressed() }
            ivKeyboardImg.setOnClickListener { _ -> launchPicker() }
            tvPickPhoto.setOnClickListener { _ -> launchPicker() }
        }

        showSavedPhoto()
        handleClicks()
    }

    private fun showSavedPhoto() {
        try {
            // The path is read only while the photo flag is on. Only a `NullPointerException` is
            // caught here; any other failure propagates.
            if (prefs.getBoolean("enable_photo_keyboard")) {
                val oldPhotoPath = prefs.getString("photo_keyboard")
                val bitmap = BitmapFactory.decodeFile(oldPhotoPath)
                binding.ivKeyboardImg.setImageBitmap(bitmap)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    private fun handleClicks() {
        binding.run {
            // The checks run in order: enabled, then selected. A failed check opens that system
            // step and saves nothing, so apply must be pressed again.
            applyBtn.setOnClickListener { _ ->
                if (!ActivityNavigator.isKeyboardEnabled(this@PhotoActivity)) {
                    ActivityNavigator.requestEnableKeyboard(this@PhotoActivity)
                } else if (!ActivityNavigator.isKeyboardSelected(this@PhotoActivity)) {
                    ActivityNavigator.showKeyboardPicker(this@PhotoActivity)
                } else {
                    // The saved file's path becomes `photo_keyboard`, which `showSavedPhoto`
                    // decodes on the next start.
                    imagePath = ImageUtils.saveBitmap(this@PhotoActivity, selectedBitmap)
                    prefs.run {
                        // The other background flags are cleared so that only the photo flag is
                        // true, and status 4 is written with them.
                        putBoolean("enable_background_keyboard", false)
                        putBoolean("enable_color_keyboard", false)
                        putBoolean("enable_photo_keyboard", true)
                        putString("photo_keyboard", imagePath)
                        putInt("background_status", 4)
                    }

                    ActivityNavigator.showToast(this@PhotoActivity, Strings.aplply_changes)
                    onBackPressed()
                }
            }

            // Each press rotates the original image by a further 90 degrees
            rotateBtn.setOnClickListener { _ ->
                imageUri?.let {
                    // The path is resolved once per picked image; later presses reuse it.
                    if (imagePath == null) {
                        imagePath = ImageUtils.getPathFromUri(this@PhotoActivity, it)
                    }
                }

                imagePath?.let { path ->
                    val bitmap = BitmapFactory.decodeFile(path)
                    rotation += 90f
                    selectedBitmap = ImageUtils.rotate(bitmap, rotation)
                    ivKeyboardImg.setImageBitmap(selectedBitmap)
                    ivKeyboardPreview.setImageBitmap(selectedBitmap)
                }
            }
        }
    }

    private fun launchPicker() {
        // `ImageOnly` limits the picker to images.
        pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
}
