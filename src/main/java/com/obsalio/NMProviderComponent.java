package com.obsalio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * A push provider (Huawei's or Google's services on the phone): the push token, the received
 * message as a bundle, the install referrer, the ad id, the market, the in-app review and the
 * geofences, each through that provider.
 */
public interface NMProviderComponent {

    String getProvider();

    int getMainServiceVersionNr();

    /**
     * Object, so the interface names no provider's message class; each provider checks and casts
     * to its own.
     */
    boolean isObsalioRemoteMsg(Object remoteMessage);

    void getBundleFromRemoteMsg(Object remoteMessage, RemoteMessageResult result);

    void getDeviceToken(String senderId, TokenResult result);

    void trackInstallReferrer(Context context, String preUrl, String preClickTime, InstallReferrerResult result);

    void getAdId(Context context, AdIdResult result);

    String getMarketUrl();

    void requestInAppReview(Activity activity, ObsalioLogger logger);

    /**
     * Results come back through the callback, not a return value, so they may arrive later and on
     * another thread.
     */
    void performLocationOperations(List<ObsalioGeofence> configGeofenceList, ObsalioLogger logger,
                                   LocationOperationResult locationOperationResult);

    void kill();

    void handleGeofenceTransition(Intent intent, List<ObsalioGeofence> geofences, ObsalioLogger logger,
                                  LocationOperationResult locationOperationResult);

    /**
     * Limits, like the other geofence calls, are reported back through the callback.
     */
    void setActiveGeofenceLimit(int activeGeofenceLimit, ObsalioLogger logger,
                                LocationOperationResult locationOperationResult);

    void retrieveLastLocationAndSave(LocationOperationResult locationOperationResult);
}
