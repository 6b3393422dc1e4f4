/*
 * Hands each list-binding intent to a new WidgetViewsFactory, which reads the day key from its
 * extras.
 */
package com.renvodex.filgoal.ui.widget;

import android.content.Intent;
import android.widget.RemoteViewsService;

import com.renvodex.filgoal.ui.widget.adapters.WidgetViewsFactory;

public class WidgetViewsService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {

        return new WidgetViewsFactory(this, intent);
    }

}
