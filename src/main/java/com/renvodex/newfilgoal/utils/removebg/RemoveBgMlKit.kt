/*
 * Removes a bitmap's background using ML Kit selfie segmentation. clearBackground runs the
 * suspending removeBackground on the IO dispatcher as a one-item flow. removeBackground turns the
 * segmenter's float confidence buffer into an alpha mask, scales the mask to the input's size, and
 * passes both to getMaskedImage for compositing. Every call on an instance shares the same
 * segmenter and mask paint.
 */
package com.renvodex.newfilgoal.utils.removebg

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.Log
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.segmentation.Segmentation
import com.google.mlkit.vision.segmentation.Segmenter
import com.google.mlkit.vision.segmentation.selfie.SelfieSegmenterOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class RemoveBgMlKit(private val context: Context) : Remover<Bitmap> {

    /**
     * Created once per instance and reused by every removeBackground call.
     */
    private val segmenter: Segmenter = Segmentation.getClient(
        SelfieSegmenterOptions.Builder()
            .setDetectorMode(2)
            .build()
    )

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        // DST_IN keeps the input pixels already drawn and scales their alpha by the mask's alpha,
        // so a mask alpha of 0 erases the pixel.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }

    /**
     * Returns the masked bitmap, or null on any error. A listener failure resumes with an
     * exception, which is rethrown at the suspension point and caught by the catch below.
     */
    private suspend fun removeBackground(inputBitmap: Bitmap): Bitmap? {
        return try {
            val inputImage = InputImage.fromBitmap(inputBitmap, 0)

            // Process with segmentation and await result
            return suspendCoroutine { continuation ->
                segmenter.process(inputImage)
                    .addOnSuccessListener { segmentationMask ->
                        val mask = segmentationMask.buffer
                        val maskWidth = segmentationMask.width
                        val maskHeight = segmentationMask.height

                        // Create bitmap for mask
                        val maskBitmap = Bitmap.createBitmap(
                            maskWidth, maskHeight, Bitmap.Config.ARGB_8888
                        ).apply {
                            // Resets the buffer position so reading starts at the first value.
                            // Each mask.float call then advances it, so the y-then-x loop reads
                            // the values row by row.
                            mask.rewind()
                            for (y in 0 until maskHeight) {
                                for (x in 0 until maskWidth) {
                                    // Confidence becomes alpha only, with black RGB. For example,
                                    // 0.5 gives (0.5 * 255).toInt() = 127.
                                    setPixel(
                                        x,
                                        y,
                                        Color.argb((mask.float * 255).toInt(), 0, 0, 0)
                                    )
                                }
                            }
                        }

                        // Scale mask to match input image dimensions
                        val scaledMaskBitmap =
                            Bitmap.createScaledBitmap(
                                maskBitmap,
                                inputBitmap.width,
                                inputBitmap.height,
                                true
                            )

                        // The mask now matches the input's size, so the composited output has the
                        // input's dimensions.
                        continuation.resume(getMaskedImage(inputBitmap, scaledMaskBitmap))
                    }
                    .addOnFailureListener { e ->
                        // Resume with the exception so it is logged below
                        continuation.resumeWithException(e)
                    }
            }
        } catch (e: Exception) {
            Log.e("RemoveBgMlKit", "Error during background removal: ${e.message}", e)
            null
        }
    }

    // A failed removal is emitted as null
    @Suppress("UNCHECKED_CAST")
    override fun clearBackground(image: Bitmap): Flow<Bitmap> = flow<Bitmap?> {
        emit(removeBackground(image))
    }.flowOn(Dispatchers.IO) as Flow<Bitmap>

    override fun getMaskedImage(input: Bitmap, mask: Bitmap): Bitmap {
        // The output takes the mask's size. The input is drawn first as the destination, then the
        // mask is composited over it with maskPaint.
        val output = Bitmap.createBitmap(mask.width, mask.height, Bitmap.Config.ARGB_8888)
        Canvas(output).apply {
            drawBitmap(input, 0f, 0f, null)
            drawBitmap(mask, 0f, 0f, maskPaint)
        }
        return output
    }
}
