package com.obsalio

import android.content.Context

/**
 * The application context the SDK works with. Obsalio.initialize sets it, and so do the SDK's
 * own entry points (its receivers and activities) when the system starts the process for them.
 */
internal object NMMainModule {

    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun init(context: Context) {
        // The first context wins; later calls, from initialize or an entry point, change nothing.
        if (!::context.isInitialized) {
            // The application context, so no activity is held; a context without one is kept as
            // given.
            this.context = context.applicationContext ?: context
        }
    }
}

/**
 * Kotlin callers read the context as NMMainModule.getContext(), the form Java sees.
 */
internal fun NMMainModule.getContext(): Context = context

/**
 * Reading this before init throws, as any unset lateinit does.
 */
internal val context: Context
    get() = NMMainModule.context
