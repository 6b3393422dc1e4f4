package com.renvodex.filgoal.ui.widget;

import android.app.IntentService;
import android.content.Intent;

/**
 * Pre-O twin of UpdateJobService: the widget's refresh button starts it as a plain service, and it
 * starts one data request per placed widget.
 */
public class UpdateService extends IntentService {

    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        WidgetProvider.buildUI(this);
    }
}
