package com.obsalio

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * Downloads the pictures of push notifications (through Glide): a single picture goes to the
 * caller's listener; the items of a slider, carousel or product-discovery push are fetched
 * together and kept until their push is opened or dismissed.
 */
internal class ImageFetcher {

    /**
     * Keyed by picture path, so items with one picture share a bitmap. Concurrent because the
     * fetch thread writes while the main thread reads.
     */
    private val itemImages = ConcurrentHashMap<String, Bitmap>()
    /**
     * One thread, so item sets load one after another and the blocking get() never runs on the
     * main thread.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun fetchThumbnail(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchLargeIcon(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchBigPicture(path: String?, listener: RequestListener<Bitmap>) = fetch(path, listener)

    fun fetchSliderImages(items: List<ObsalioCarouselObject>?, onFetched: () -> Unit) =
        fetchItemImages(items, onFetched)

    fun fetchCarouselImages(items: List<ObsalioCarouselObject>?, onFetched: () -> Unit) =
        fetchItemImages(items, onFetched)

    fun fetchProductDiscoveryImages(items: List<ObsalioCarouselObject>?, onFetched: () -> Unit) =
        fetchItemImages(items, onFetched)

    /** The picture of a slider or carousel item, once fetched. */
    fun getItemImage(path: String?): Bitmap? = path?.let { itemImages[it] }

    /**
     * Releases the kept item pictures. Only one multi-item push is built at a time, so they are
     * all this push's.
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearImages(pushId: String?) {
        itemImages.clear()
    }

    private fun fetch(path: String?, listener: RequestListener<Bitmap>) {
        // submit() loads with no target; only the listener sees the bitmap or the failure.
        Glide.with(NMMainModule.context).asBitmap().load(path).listener(listener).submit()
    }

    /** Fetches each item's picture (a failed one is left out), then calls back on the main thread. */
    private fun fetchItemImages(items: List<ObsalioCarouselObject>?, onFetched: () -> Unit) {
        executor.execute {
            // Null and empty paths are skipped; a path already kept is fetched again and replaced.
            items.orEmpty().mapNotNull { it.photo }.filter { it.isNotEmpty() }.forEach { path ->
                try {
                    itemImages[path] = Glide.with(NMMainModule.context).asBitmap().load(path).submit().get()
                } catch (e: Exception) {
                    logger.d("Carousel picture could not be downloaded: $path")
                }
            }
            // onFetched is posted even when nothing was fetched, so the caller's build always
            // follows.
            mainHandler.post(onFetched)
        }
    }
}
