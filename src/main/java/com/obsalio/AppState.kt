package com.obsalio

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Whether the app is on screen, from its activities' lifecycle. When one of the app's own
 * activities comes on screen, the popup or in-app message that waited for it is shown.
 */
internal object AppState : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; above zero means one of them is visible.
     */
    private var startedActivities = 0

    @JvmStatic
    val isForeground: Boolean
        get() = startedActivities > 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        // Clamped so a stop without a matching start, as when the callbacks are registered after
        // an activity started, cannot make the count negative.
        startedActivities = (startedActivities - 1).coerceAtLeast(0)
    }

    override fun onActivityResumed(activity: Activity) {
        val stateManager = NMSDKModule.stateManager
        // Activities whose class is in the com.obsalio package never present waiting content; only
        // the app's own ones do.
        if (stateManager.allowUIPresentation && !activity.javaClass.name.startsWith("com.obsalio.")) {
            stateManager.presentWaiting(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
