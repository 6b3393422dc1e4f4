package com.obsalio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import kotlin.Lazy;

/**
 * Obsalio push notification listener class. It takes the received push {@link Intent} and triggers the
 * push specific functions according to the {@link Intent} action.
 *
 * <p>
 * Extend this class and override the methods you want depending on your project's context.
 * </p>
 *
 * <h2>
 * Registering the listener
 * </h2>
 *
 * <p>
 * Add the name of your implementation of this class to <code>AndroidManifest.xml</code>;
 * </p>
 * <pre>{@code
 *    <receiver android:name="com.example.yourapp.PushNotificationReceiver">
 *      <intent-filter>
 *            <action android:name="com.obsalio.push.intent.RECEIVE" />
 *            <action android:name="com.obsalio.push.intent.OPEN" />
 *            <action android:name="com.obsalio.push.intent.DISMISS" />
 *            <action android:name="com.obsalio.push.intent.BUTTON" />
 *            <action android:name="com.obsalio.push.intent.REGISTER" />
 *            <action android:name="com.obsalio.push.intent.carousel.ITEM" />
 *            <action android:name="com.obsalio.push.intent.carousel.OPEN" />
 *            <action android:name="com.obsalio.push.intent.carousel.NEXT" />
 *            <action android:name="com.obsalio.push.intent.carousel.PREV" />
 *      </intent-filter>
 *    </receiver>
 * }</pre>
 *
 * <p>
 * After adding your subclass to your manifest file you need to override the necessary methods.
 * </p>
 */
public class ObsalioPushBroadcastReceiver extends BroadcastReceiver {

    /**
     * Action name used when a push message is received.
     */
    public static final String ACTION_PUSH_RECEIVE = "com.obsalio.push.intent.RECEIVE";

    /**
     * Action name used when a push message is opened.
     */
    public static final String ACTION_PUSH_OPEN = "com.obsalio.push.intent.OPEN";

    /**
     * Action name used when a push message is dismissed.
     */
    public static final String ACTION_PUSH_DISMISS = "com.obsalio.push.intent.DISMISS";

    /**
     * Action name used when a push message's interactive action button is clicked.
     */
    public static final String ACTION_PUSH_BUTTON_CLICKED = "com.obsalio.push.intent.BUTTON";

    /**
     * Action name used when push registration delivers a sender id and token.
     */
    public static final String ACTION_PUSH_REGISTER = "com.obsalio.push.intent.REGISTER";

    /**
     * Action used to display a carousel push item.
     */
    public static final String ACTION_CAROUSEL_PUSH_ITEM = "com.obsalio.push.intent.carousel.ITEM";

    /**
     * Action used when a carousel push is opened.
     */
    public static final String ACTION_CAROUSEL_PUSH_OPEN = "com.obsalio.push.intent.carousel.OPEN";

    /**
     * Action used when the next carousel item is going to be displayed.
     */
    public static final String ACTION_CAROUSEL_PUSH_NEXT = "com.obsalio.push.intent.carousel.NEXT";

    /**
     * Action used when the previous carousel item is going to be displayed.
     */
    public static final String ACTION_CAROUSEL_PUSH_PREV = "com.obsalio.push.intent.carousel.PREV";

    /**
     * Injected lazily, so each dependency is resolved on first use inside onReceive rather than
     * when the receiver is constructed.
     */
    private final Lazy<PushManager> pushManager = ObsalioKoinJavaComponent.inject(PushManager.class);
    private final Lazy<NMCarouselManager> carouselManager = ObsalioKoinJavaComponent.inject(NMCarouselManager.class);
    private final Lazy<ObsalioLogger> logger = ObsalioKoinJavaComponent.inject(ObsalioLogger.class);

    /**
     * Dispatches the received push intent according to its action.
     *
     * @param intent {@link Intent} with action type and push contents.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        NMMainModule.init(context);

        final String action = intent.getAction();
        final Bundle data = intent.getExtras();
        // Every branch reads its values from the extras, so an intent without extras is logged and
        // dropped before any callback runs.
        if (data == null) {
            logger.getValue().e("Bundle was null!! - OnReceive!!");
            return;
        }
        // Read once for all actions; getInt yields 0 when the key is absent, so actions that never
        // carry an id still see 0 here.
        final int notificationId = data.getInt("key.notification.id");

        // Switching on a String throws NullPointerException if the intent has no action, since the
        // extras check above does not cover it.
        switch (action) {

            case ACTION_PUSH_RECEIVE:
                onPushReceive(context, data, NotificationUtils.getPushObject(data));
                break;

            case ACTION_PUSH_OPEN: {

                ObsalioPushObject pushObject = NotificationUtils.getPushObject(data);
                // The manager handles the open before the subclass hook runs, so onPushOpen
                // observes the state after that handling.
                pushManager.getValue().handlePushOpen(context, data, pushObject);
                onPushOpen(context, data, pushObject);
                break;
            }

            case ACTION_PUSH_DISMISS: {
                ObsalioPushObject pushObject = NotificationUtils.getPushObject(data);
                // The notification id is passed along so the manager can act on the specific
                // dismissed notification.
                pushManager.getValue().handlePushDismiss(pushObject, notificationId);
                onPushDismiss(context, data, pushObject);
                break;
            }

            case ACTION_PUSH_BUTTON_CLICKED: {

                ObsalioPushObject pushObject = NotificationUtils.getPushObject(data);
                ObsalioInteractiveAction clickedObsalioButton = null;
                // When the push object cannot be parsed, no button is resolved and the manager and
                // hook receive null for both.
                if (pushObject != null) {
                    int clickedButtonIndex = data.getInt("key.clicked.button.index");
                    // The index comes from the extras and is used unchecked; a value outside the
                    // list of interactive actions throws.
                    clickedObsalioButton = pushObject.getInteractiveActions().get(clickedButtonIndex);
                    // The push object is rewritten with the clicked button's custom JSON and id,
                    // so later consumers see the button's values instead of the push's own.
                    pushObject.setCustomJson(clickedObsalioButton.getCustomJson());
                    pushObject.setActionId(clickedObsalioButton.getId());
                }
                pushManager.getValue().handlePushButtonClicked(context, data, pushObject, clickedObsalioButton, notificationId);
                onPushButtonClicked(context, data, pushObject);
                break;
            }

            case ACTION_PUSH_REGISTER: {

                String senderId = data.getString("key.sender.id");
                String fcmToken = data.getString("key.token");
                onPushRegister(context, senderId, fcmToken);
                break;
            }

            // Item, next and prev all rebuild the carousel from the same bundle; they differ only
            // in the data it carries, and no subclass hook is called for them.
            case ACTION_CAROUSEL_PUSH_ITEM:
            case ACTION_CAROUSEL_PUSH_NEXT:
            case ACTION_CAROUSEL_PUSH_PREV:
                carouselManager.getValue().build(data);
                break;

            case ACTION_CAROUSEL_PUSH_OPEN: {
                ObsalioPushObject pushObject = NotificationUtils.getPushObject(data);
                // The start index tells the manager which carousel item was showing when it was
                // opened; it defaults to 0 when absent.
                int carouselIndex = data.getInt(NMCarouselManager.getKEY_CAROUSEL_PUSH_START_INDEX());
                pushManager.getValue().handleCarouselPushOpen(context, data, pushObject, notificationId, carouselIndex);
                // A carousel open is reported to subclasses through the same onPushOpen hook as a
                // plain open.
                onPushOpen(context, data, pushObject);
                break;
            }
            default: {
                logger.getValue().d("Unknown action has been received!");
            }

        }
    }

    /**
     * Triggered when a notification is received by the app.
     *
     * @param context Android application {@link Context}
     * @param data    notification data
     * @param pushObject  contents of the notification
     */
    protected void onPushReceive(Context context, Bundle data, @Nullable ObsalioPushObject pushObject) {
    }

    /**
     * Triggered when a notification is opened by the user.
     *
     * @param context Android application {@link Context}
     * @param data    notification data
     * @param pushObject  contents of the notification
     */
    protected void onPushOpen(Context context, Bundle data, ObsalioPushObject pushObject) {
    }

    /**
     * Triggered when a notification is dismissed by the user.
     *
     * @param context Android application {@link Context}
     * @param data    notification data
     * @param pushObject  contents of the notification
     */
    protected void onPushDismiss(Context context, Bundle data, ObsalioPushObject pushObject) {
    }

    /**
     * Triggered when a register action is received.
     *
     * @param context       Android application {@link Context}
     * @param senderId      sender id
     * @param registrationId push token
     */
    protected void onPushRegister(Context context, String senderId, String registrationId) {
    }

    /**
     * Triggered when a push notification button clicked by the user.
     *
     * @param context Android application {@link Context}
     * @param data    notification data
     * @param pushObject  contents of the notification
     */
    protected void onPushButtonClicked(Context context, Bundle data, ObsalioPushObject pushObject) {
    }
}
