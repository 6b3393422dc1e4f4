// Stand-in for HUAWEI Analytics Kit (com.huawei.hms.analytics), which no registry here serves:
// it sends nothing and keeps the events it is given, in order.
package com.huawei.hms.analytics;

import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class HiAnalyticsInstance {

    private final List<Pair<String, Bundle>> events = new ArrayList<>();

    HiAnalyticsInstance() {
    }

    public synchronized void onEvent(String eventId, Bundle params) {
        events.add(Pair.create(eventId, params == null ? new Bundle() : new Bundle(params)));
    }
}
