package com.renvodex.newfilgoal.ui.account.user_profile

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.renvodex.filgoal.R
import java.io.ByteArrayOutputStream

/**
 * Picks a profile picture for the edit-profile screen, from the camera or the gallery, and hands
 * it to the listener as a bitmap; bitmapToBase64 turns it into the text the account API takes.
 */
class ImageUtils(activity: Activity, private val listener: ImageAttachmentListener) {

    interface ImageAttachmentListener {
        fun image_attachment(from: Int, filename: String, file: Bitmap, uri: Uri)
    }

    /**
     * Set by showImageDialog and read by the result callbacks, so the latest dialog's value is the
     * one handed back.
     */
    private var from = 0
    private var cameraLauncher: ActivityResultLauncher<Void?>? = null
    private var galleryLauncher: ActivityResultLauncher<String>? = null

    /** Registers the camera and gallery launchers; call while the activity is being created. */
    fun registerLaunchers(activity: ComponentActivity) {
        // Registering after the activity has started throws, so this must be called by onCreate at
        // the latest.
        cameraLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
            if (bitmap != null) listener.image_attachment(from, "camera_${System.currentTimeMillis()}.png", bitmap, Uri.EMPTY)
        }
        galleryLauncher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // An unreadable stream or undecodable data gives null, and the listener is not
                // called.
                val bitmap = activity.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                if (bitmap != null) listener.image_attachment(from, uri.lastPathSegment ?: "gallery.png", bitmap, uri)
            }
        }
    }

    /** Asks whether to take a photo or choose one; [from] is handed back with the picture. */
    fun showImageDialog(activity: Activity, from: Int) {
        this.from = from
        val items = arrayOf(activity.getString(R.string.image_source_camera), activity.getString(R.string.image_source_gallery))
        AlertDialog.Builder(activity)
            .setTitle(R.string.please_choose_photo)
            .setItems(items) { _, which ->
                if (which == 0) cameraLauncher?.launch(null) else galleryLauncher?.launch("image/*")
            }
            .show()
    }

    /** The bitmap as PNG bytes in Base64, without line breaks. */
    fun bitmapToBase64(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        // The quality value is ignored for PNG, which is lossless.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
