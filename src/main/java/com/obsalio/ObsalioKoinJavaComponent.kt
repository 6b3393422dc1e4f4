package com.obsalio

/**
 * Hands Java classes of the SDK its singletons (those of NMSDKModule) by their class, each
 * fetched on first use.
 */
internal object ObsalioKoinJavaComponent {

    @JvmStatic
    fun <T> inject(type: Class<T>): Lazy<T> = lazy {
        // Only these three types are known. Another class throws IllegalArgumentException on the
        // first read of the Lazy's value, not when inject is called.
        val instance: Any = when (type) {
            PushManager::class.java -> NMSDKModule.pushManager
            NMCarouselManager::class.java -> NMSDKModule.carouselManager
            ObsalioLogger::class.java -> NMSDKModule.logger
            else -> throw IllegalArgumentException("No SDK instance of ${type.name}")
        }
        // Checked cast; the when above matches each instance to its own class.
        type.cast(instance)!!
    }
}
