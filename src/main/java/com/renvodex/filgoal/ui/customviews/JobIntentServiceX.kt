package com.renvodex.filgoal.ui.customviews

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService

/**
 * Base of the app's job-intent services; work is queued through its companion.
 */
abstract class JobIntentServiceX : JobIntentService() {

    companion object {
        /**
         * Queues the work for the service class under the job id; all work of one id runs in
         * order on one queue.
         */
        fun enqueueWork(context: Context, cls: Class<*>, jobId: Int, work: Intent) {
            // This passes straight to JobIntentService. One service class must always be queued
            // under the same job id.
            JobIntentService.enqueueWork(context, cls, jobId, work)
        }
    }
}
