/*
 * Builds banner notifications one at a time on a single background thread shared by all workers:
 * createAndStart queues a worker with a copied bundle, and the worker decodes the push, gets a
 * base builder from the notification helper, waits for the picture and posts the notification.
 */
package com.obsalio

import android.content.Context
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import java.util.concurrent.Executors

/**
 * Builds a banner push's notification off the main thread: the banner picture (the style's big
 * picture) is downloaded first and shown in full; without it the text is shown.
 */
internal class NMBannerWorker private constructor(
    private val context: Context,
    private val pushObjectJson: String,
    private val data: Bundle
) : Runnable {

    override fun run() {
        // A payload that parses to null or has no style ends the work with nothing shown.
        val pushObject = GsonUtil.getGson().fromJson(pushObjectJson, ObsalioPushObject::class.java) ?: return
        val pushStyle = pushObject.pushStyle ?: return
        val builder = NMSDKModule.notificationHelper.createNotification(data, pushObject)
        val banner = try {
            // get() blocks this worker's thread until Glide delivers or fails; any exception falls
            // back to text.
            Glide.with(context).asBitmap().load(pushStyle.bigPicturePath).submit().get()
        } catch (e: Exception) {
            logger.d("Banner picture could not be downloaded. Text push will be shown!")
            null
        }
        if (banner != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(banner).setSummaryText(pushStyle.contentText))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(pushStyle.bigContentText ?: pushStyle.contentText))
        }
        NMSDKModule.notificationHelper.notifyNotification(pushObject, builder.build())
    }

    companion object {
        private val executor = Executors.newSingleThreadExecutor()

        fun createAndStart(context: Context, pushObjectJson: String, data: Bundle) {
            executor.execute(NMBannerWorker(context.applicationContext, pushObjectJson, Bundle(data)))
        }
    }
}
