package com.renvodex.newfilgoal.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.internal.FastBlur
import kotlin.text.Charsets

class ExcludeTopBottomBlurTransformation(
    private val radius: Int,
    private val excludedHeight: Int,
    private val sampling: Int
) : BitmapTransformation() {
    /**
     * Method used to crop and modify the source bitmap
     * so that it blurs the image but crops out the top
     * and bottom sections of the image using the Glide BlurTransformation logic
     * as the reference
     */
    private fun cropAndBlurImage(pool: BitmapPool, source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        // Removes excludedHeight from both top and bottom, e.g. a height of 1000 with 100 excluded
        // leaves 800.
        val newHeight = height - (excludedHeight * 2)
        if (newHeight <= 0) {
            // Excluded top/bottom bounds cover the whole image source
            return source
        }

        // cropping the image to exclude top and bottom portions
        val croppedWidth = width
        val croppedHeight = newHeight
        val croppedBitmap = Bitmap.createBitmap(source, 0, excludedHeight, croppedWidth, croppedHeight)

        // apply blur transformation to a scaled down version of the cropped image
        // using the same logic from Glide's BlurTransformation
        val scaledWidth = (width / sampling).toInt()
        val scaledHeight = (croppedHeight / sampling).toInt()
        var scaledBitmap = Bitmap.createScaledBitmap(croppedBitmap, scaledWidth, scaledHeight, false)
        // Blurring the downscaled copy keeps the blur cheap; scaling back up spreads it further.
        scaledBitmap = FastBlur.blur(scaledBitmap, radius, true /*canReuseInBitmap*/)

        // Scale result bitmap back up to original dimensions
        scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, croppedWidth, croppedHeight, false)
        // The result is only the cropped strip, so the output is shorter than the source by twice
        // excludedHeight.
        val bitmap = pool[croppedWidth, croppedHeight, Bitmap.Config.ARGB_8888]
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(scaledBitmap, 0f, 0f, Paint())
        return bitmap
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap = cropAndBlurImage(pool, toTransform)

    override fun equals(other: Any?): Boolean = if (other is ExcludeTopBottomBlurTransformation) {
        other.radius == radius &&
                other.excludedHeight == excludedHeight &&
                other.sampling == sampling
    } else false

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed ID plus radius, height and sampling feed the cache key, so instances with
        // different settings get separate disk cache entries.
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius,$excludedHeight,$sampling".toByteArray(Charsets.UTF_8))
    }

    /**
     * Constant hash stays consistent with equals, since equal instances always share it.
     */
    override fun hashCode(): Int = 287326489

    companion object {
        /**
         * Bump this when the output changes so older cached results stop matching.
         */
        private const val VERSION = 1
        private const val ID =
            "com.renvodex.filgoal.ExcludeTopBottomBlurTransformation.$VERSION"
        private val ID_BYTES = ID.toByteArray(Charsets.UTF_8)
    }
}
