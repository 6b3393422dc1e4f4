/*
 * Activity that only forwards onCreate to InteractivePushActivity, adding nothing of its own.
 */
package com.renvodex.filgoal.ui.activities.pushinbox;

import android.os.Bundle;

public class PushInboxInteractiveActivity extends InteractivePushActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
