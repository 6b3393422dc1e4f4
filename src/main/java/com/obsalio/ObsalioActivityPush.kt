package com.obsalio

import android.app.Activity
import android.os.Bundle

/**
 * Started by a tap on a push notification or one of its buttons: performs the push's action and
 * closes, showing nothing itself.
 */
class ObsalioActivityPush : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set up before the push runs, as a tap can be the first thing that starts the process.
        NMMainModule.init(applicationContext)
        NMPushActionUtil.executePush(this, intent)
        // Finishes at once, so nothing stays on screen.
        finish()
    }
}
