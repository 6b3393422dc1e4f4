package com.obsalio;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The SDK's state: what is kept on the device through {@link Storage} (push sender id and token,
 * whether push is on, the last show-once push) and what lives with the process (the session, the
 * notifications on screen, the popup or in-app message waiting to be shown, the web popups open).
 * Its constructor touches no other provider, since the providers read it while they start.
 */
public class StateManager {

    /**
     * These key names are what is on the device. Renaming one loses the stored value.
     */
    private static final String KEY_PUSH_SENDER_ID = "push_sender_id";
    private static final String KEY_PUSH_TOKEN = "push_token";
    private static final String KEY_PUSH_ENABLED = "push_enabled";
    private static final String KEY_LAST_SHOWN_PUSH_ID = "last_shown_push_id";
    private static final String KEY_APP_CONFIG_VERSION = "app_config_version";
    private static final long WAITING_CLEAR_DELAY = 1000L;

    /**
     * Lives with the process only, so a new process starts with new identifiers.
     */
    private final Identifiers identifiers = new Identifiers();
    private final AppConfig appConfig = new AppConfig();
    /**
     * Synchronized, so each add, remove and contains is atomic on its own.
     */
    private final Set<Integer> activeNotifications = Collections.synchronizedSet(new HashSet<>());
    /**
     * The list itself is handed out by its getter, and callers change it in place.
     */
    private final List<BaseWebViewActivity> baseWebViewActivities = new ArrayList<>();
    /**
     * The delayed clears below run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private EventBus eventBus;

    private boolean sdkStarted;
    private boolean forcePopupActive;

    private Popup waitingPopup;
    private PopupCallback popupCallback;
    private InAppMessage waitingInAppMessage;
    private InAppMessageCallback inAppMessageCallback;

    private String waitingPushId;
    private String waitingPushInstanceId;
    /**
     * -1 means no interactive action index is waiting; the carousel index uses -1 the same way.
     */
    private int waitingInteractiveActionIndex = -1;
    private int waitingCarouselObjectIndex = -1;

    /**
     * Looked up on each call rather than held in a field, because the constructor must not touch
     * other providers.
     */
    private Storage storage() {
        return NMSDKModule.getStorage();
    }

    /** Starts a session: from now on push taps perform their actions right away. */
    public void startSession() {
        // Every start gets a new random session id, and a second call replaces the first.
        identifiers.setSessionId(UUID.randomUUID().toString());
        sdkStarted = true;
    }

    public boolean isSDKStarted() {
        return sdkStarted;
    }

    public Identifiers getIdentifiers() {
        return identifiers;
    }

    public String getPushSenderId() {
        return storage().getString(KEY_PUSH_SENDER_ID);
    }

    public void setPushSenderId(String senderId) {
        storage().putString(KEY_PUSH_SENDER_ID, senderId);
    }

    public String getPushToken() {
        return storage().getString(KEY_PUSH_TOKEN);
    }

    public void setPushToken(String token) {
        storage().putString(KEY_PUSH_TOKEN, token);
    }

    /** Push is on until the app turns it off. */
    public boolean isPushEnabled() {
        // true when the key was never stored.
        return storage().getBoolean(KEY_PUSH_ENABLED, true);
    }

    public void setPushEnabled(boolean enabled) {
        storage().putBoolean(KEY_PUSH_ENABLED, enabled);
    }

    public String getLastShownPushId() {
        return storage().getString(KEY_LAST_SHOWN_PUSH_ID);
    }

    public void setLastShownPushId(String pushId) {
        storage().putString(KEY_LAST_SHOWN_PUSH_ID, pushId);
    }

    public int getAppConfigVersion() {
        // 0 when no version was ever stored.
        return storage().getInt(KEY_APP_CONFIG_VERSION, 0);
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public boolean isForcePopupActive() {
        return forcePopupActive;
    }

    public void setForcePopupActive(boolean forcePopupActive) {
        this.forcePopupActive = forcePopupActive;
    }

    public boolean getAllowUIPresentation() {
        // UI presentation is always allowed.
        return true;
    }

    public boolean isAppActive() {
        return AppState.isForeground();
    }

    /** The push instance id names the notification only when the server says so; it does not. */
    public boolean getUsePushInstanceId() {
        // Always false.
        return false;
    }

    public boolean isNotificationActive(int notificationId) {
        // Ids live only in memory, so after a restart no notification counts as active.
        return activeNotifications.contains(notificationId);
    }

    public void putActiveNotification(int notificationId) {
        activeNotifications.add(notificationId);
    }

    public void removeActiveNotification(int notificationId) {
        activeNotifications.remove(notificationId);
    }

    /** Keeps the popup to show when an activity of the app is next on screen; a newer one replaces it. */
    public synchronized void putPopup(Popup popup, PopupCallback callback) {
        waitingPopup = popup;
        popupCallback = callback;
    }

    /** Keeps the in-app message to show when an activity of the app is next on screen. */
    public synchronized void putInAppMessage(InAppMessage inAppMessage, InAppMessageCallback callback) {
        waitingInAppMessage = inAppMessage;
        inAppMessageCallback = callback;
    }

    /** Shows the waiting popup and in-app message on the activity now on screen, unless expired. */
    public void presentWaiting(Activity activity) {
        Popup popup;
        PopupCallback popupCb;
        InAppMessage inAppMessage;
        InAppMessageCallback inAppCb;
        // Read and cleared under the lock, so two activities resuming at once cannot both show the
        // same popup. The callbacks run outside the lock.
        synchronized (this) {
            popup = waitingPopup;
            popupCb = popupCallback;
            inAppMessage = waitingInAppMessage;
            inAppCb = inAppMessageCallback;
            waitingPopup = null;
            popupCallback = null;
            waitingInAppMessage = null;
            inAppMessageCallback = null;
        }
        // An expired or callback-less popup is dropped, not kept for later, since the fields were
        // already cleared.
        if (popup != null && popupCb != null && !popup.isExpired()) {
            popupCb.onPresent(activity, popup);
        }
        // The in-app message is handled on its own, so both can be shown on the same activity.
        if (inAppMessage != null && inAppCb != null && !inAppMessage.isExpired()) {
            inAppCb.onPresent(activity);
        }
    }

    /** The push being opened, for the events sent while its action runs. */
    public void updatePushIdAndPushInstanceId(String pushId, String pushInstanceId) {
        waitingPushId = pushId;
        waitingPushInstanceId = pushInstanceId;
    }

    public void clearWaitingPushObjectDelayedOneSec() {
        // Both ids are cleared together, WAITING_CLEAR_DELAY (1000 ms) later, on the main thread.
        handler.postDelayed(() -> {
            waitingPushId = null;
            waitingPushInstanceId = null;
        }, WAITING_CLEAR_DELAY);
    }

    public void clearWaitingInteractiveActionIndexDelayedOneSec() {
        // Resets to -1, meaning none, after 1000 ms.
        handler.postDelayed(() -> waitingInteractiveActionIndex = -1, WAITING_CLEAR_DELAY);
    }

    public void clearWaitingCarouselObjectIndexDelayedOneSec() {
        handler.postDelayed(() -> waitingCarouselObjectIndex = -1, WAITING_CLEAR_DELAY);
    }

    public synchronized EventBus getObsalioEventBus() {
        // Created once per manager and separate from EventBus's default bus. Synchronized, so two
        // first calls can't build two buses.
        if (eventBus == null) {
            eventBus = EventBus.builder().build();
        }
        return eventBus;
    }

    public List<BaseWebViewActivity> getObsalioBaseWebViewActivities() {
        return baseWebViewActivities;
    }

    /** No server hands out certificate pins here. */
    public List<String> getSslPinKeys() {
        // Immutable, so callers cannot add pins to it.
        return Collections.emptyList();
    }

    /** No push server address is set; the network module then falls back to its own default. */
    public String getBaseUrl() {
        return "";
    }

    public String getApiKey() {
        // Always null.
        return null;
    }

    public Map<String, String> getHeadersMap() {
        // A new mutable map on each call, so changes by a caller are not kept.
        return new HashMap<>();
    }
}
