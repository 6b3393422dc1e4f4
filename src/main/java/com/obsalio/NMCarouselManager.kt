package com.obsalio

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import java.security.SecureRandom

/**
 * Builds the notification of a slider, carousel or product-discovery push: the item at the
 * bundle's start index (its picture and title), buttons that show the previous and next items
 * (broadcasts back to the push receiver, which builds it again) and a tap that opens the item.
 */
class NMCarouselManager {

    /**
     * Random request codes keep each rebuild's intents apart; intents that differ only in extras
     * would otherwise be one PendingIntent, overwritten by FLAG_UPDATE_CURRENT.
     */
    private val random = SecureRandom()

    /** Builds the notification again from the push's bundle, for the item the bundle names. */
    fun build(data: Bundle) {
        val pushObject = NotificationUtils.getPushObject(data) ?: return
        build(data, NMSDKModule.notificationHelper.createNotification(data, pushObject))
    }

    fun build(data: Bundle, builder: NotificationCompat.Builder) {
        val pushObject = NotificationUtils.getPushObject(data) ?: return
        val items = pushObject.pushStyle?.carouselObjects
        if (items.isNullOrEmpty()) {
            return
        }
        val context = NMMainModule.context
        // A bundle without an index reads 0, the first item; coerceIn keeps a stale index inside
        // the list.
        val index = data.getInt(KEY_CAROUSEL_PUSH_START_INDEX).coerceIn(0, items.size - 1)
        val item = items[index]

        val picture = NMSDKModule.imageFetcher.getItemImage(item.photo)
        // The picture is there only if it was fetched before this build; otherwise the title alone
        // is shown.
        if (picture != null) {
            builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(picture).setSummaryText(item.title))
        } else {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(item.title ?: pushObject.pushStyle.contentText))
        }
        // A single item gets no paging buttons.
        if (items.size > 1) {
            // Wraps both ways: with 3 items, previous of 0 is (0 + 3 - 1) % 3 = 2 and next of 2 is
            // 0. Adding the size first keeps the remainder non-negative.
            builder.addAction(0, "<", itemIntent(context, data, ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_PREV, (index + items.size - 1) % items.size))
            builder.addAction(0, ">", itemIntent(context, data, ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_NEXT, (index + 1) % items.size))
        }
        // Carries the index on screen, so a tap opens the item that is shown.
        val openIntent = Intent(context, ObsalioActivityPush::class.java)
            .setAction(ObsalioPushBroadcastReceiver.ACTION_CAROUSEL_PUSH_OPEN)
            .putExtras(data)
            .putExtra(KEY_CAROUSEL_PUSH_START_INDEX, index)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        builder.setContentIntent(
            PendingIntent.getActivity(context, random.nextInt(), openIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        )
        // Paging rebuilds the notification; alerting only once keeps each rebuild from sounding or
        // vibrating again.
        builder.setOnlyAlertOnce(true)
        NMSDKModule.notificationHelper.notifyNotification(pushObject, builder.build())
    }

    private fun itemIntent(context: Context, data: Bundle, action: String, index: Int): PendingIntent {
        // Limited to this package, so no other app receives it, and the receiver still gets it
        // despite the limits on implicit broadcasts.
        val intent = Intent(action)
            .setPackage(context.packageName)
            .putExtras(data)
            .putExtra(KEY_CAROUSEL_PUSH_START_INDEX, index)
        return PendingIntent.getBroadcast(
            context, random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        @JvmStatic
        val KEY_CAROUSEL_PUSH_START_INDEX = "key.carousel.push.start.index"
    }
}
