package com.obsalio;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonParseException;

/**
 * Helpers of the push notifications: the push read from a bundle, the channels, icons and sounds
 * a push names, and the intents its tap and its buttons start.
 */
public final class NotificationUtils {

    /**
     * Every channel id the SDK builds starts with this prefix. For example, a sound channel named
     * "chime" gets the id "obsalio_chime".
     */
    private static final String CHANNEL_PREFIX = "obsalio_";

    /**
     * Holds only static helpers and is never instantiated.
     */
    private NotificationUtils() {
    }

    /**
     * The push that the bundle's "_nm" entry holds, or null when there is none or it can't be
     * read.
     */
    public static ObsalioPushObject getPushObject(Bundle data) {
        if (data == null) {
            return null;
        }
        String json = data.getString(PushManager.KEY_PUSH_DATA);
        // An empty entry is treated like a missing one, so no parse is tried.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // JSON that is malformed or not an object is logged and read as no push, rather than
            // thrown to the caller.
            return GsonUtil.getGson().fromJson(json, ObsalioPushObject.class);
        } catch (JsonParseException | IllegalStateException e) {
            NMSDKModule.getLogger().e(e, "Push data could not be read.");
            return null;
        }
    }

    public static String getDefaultChannelId(Context context) {
        return CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_DEFAULT;
    }

    public static String getVibrateChannelId(Context context) {
        return CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_VIBRATE;
    }

    public static String getSilentChannelId(Context context) {
        return CHANNEL_PREFIX + NMNotificationHelper.CHANNEL_SILENT;
    }

    /**
     * The name goes into the id unchanged. A null name gives "obsalio_null", since Java string
     * concatenation writes null as "null".
     */
    public static String getSoundChannelId(Context context, String channelName) {
        return CHANNEL_PREFIX + channelName;
    }

    public static boolean hasVibratePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * True only when the night bits say night mode; an undefined night mode counts as light.
     */
    public static boolean isDarkTheme(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Notification channels exist only from Android 8.0 (API 26).
     */
    public static boolean isOreoOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** The drawable the push names, else the app's icon from its manifest; 0 when neither is. */
    public static int getSmallIconResId(Context context, String iconName) {
        int id = getDrawableId(context, iconName);
        // Falls back to the manifest icon only when the push's name is empty or names no drawable
        // of the app.
        return id != 0 ? id : context.getApplicationInfo().icon;
    }

    /**
     * Unlike the small icon, there is no fallback: 0 when the name is empty or unknown.
     */
    public static int getActionIconResId(Context context, String iconName) {
        return getDrawableId(context, iconName);
    }

    /** "default" is the phone's notification sound; another name is a raw resource of the app. */
    public static Uri getSoundUri(Context context, String sound) {
        if (TextUtils.isEmpty(sound)) {
            return null;
        }
        if ("default".equals(sound)) {
            return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        int id = context.getResources().getIdentifier(sound, "raw", context.getPackageName());
        return id == 0 ? null : Uri.parse("android.resource://" + context.getPackageName() + "/" + id);
    }

    /** The tap on a notification starts the SDK's push activity, which performs the push's action. */
    public static Intent createOpenIntent(ObsalioPushObject pushObject, Context context) {
        // NEW_TASK lets the intent start from a context that is not an activity.
        return new Intent(context, ObsalioActivityPush.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A button of a notification starts the SDK's push activity, which performs its action. */
    public static Intent createButtonIntent(ObsalioInteractiveAction interactiveAction, Context context) {
        return new Intent(context, ObsalioActivityPush.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private static int getDrawableId(Context context, String name) {
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
