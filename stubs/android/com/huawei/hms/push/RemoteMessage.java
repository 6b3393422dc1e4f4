// Stand-in for HMS Core Push Kit (com.huawei.hms.push), which no registry here serves: a received
// push message, holding its sender and its data as it is given.
package com.huawei.hms.push;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(String from, Map<String, String> data) {
        this.from = from;
        this.data = data == null ? null : new HashMap<>(data);
    }

    public String getFrom() {
        return from;
    }

    /** The data as a JSON object's text, or null when the message carries none. */
    public String getData() {
        return data == null ? null : new JSONObject(data).toString();
    }

    public Map<String, String> getDataOfMap() {
        return data == null ? Collections.<String, String>emptyMap() : Collections.unmodifiableMap(data);
    }
}
