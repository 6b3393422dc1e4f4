package com.obsalio;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's settings that the push server hands out: the app key, the push sender id and the
 * geofence regions to watch. Empty until the server sends them.
 */
public class AppConfig {

    private String appKey;

    private String senderId;

    /**
     * Starts as an empty list rather than null, so geofence work can read it before the server's
     * settings arrive.
     */
    private List<ObsalioGeofence> geofences = new ArrayList<>();

    public String getAppKey() {
        return appKey;
    }

    public String getSenderId() {
        return senderId;
    }

    public List<ObsalioGeofence> getGeofences() {
        return geofences;
    }
}
