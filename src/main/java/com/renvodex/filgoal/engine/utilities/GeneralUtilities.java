/*
 * Holds general helpers: a string emptiness test, a network check, list joining, URL encoding, day
 * counts, and mapping a JSON "component" array to special-section models by type. The rest drives
 * in-app prompts from GApplication.getAppInfo(). checkInAppNotification first calls
 * checkNeedEssentialUpdate, which may show an update dialog, and then may show a message dialog.
 * Preferences record the last shown message ID and the last update prompt's version and date, so
 * dialogs are not repeated on every call unless the server data asks for that.
 */
package com.renvodex.filgoal.engine.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.entities.AppInfo;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionImageWithTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionTextModel;
import com.renvodex.filgoal.engine.entities.ISection.SpecialSectionVideoModel;
import com.renvodex.filgoal.engine.entities.InAppNotification;
import com.renvodex.filgoal.engine.entities.LastUpdateMsgPrefs;
import com.renvodex.filgoal.engine.entities.MessageInfo;
import com.renvodex.filgoal.engine.manager.sharedpreference.DataStorageManager;
import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.utilities.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GeneralUtilities {

    /**
     * Null, "" and any string whose trimmed form is "{}" count as empty; trim is used only for
     * that last test, so " {} " is empty but "   " is not.
     */
    public static boolean isStringEmpty(String str) {
        boolean isEmpty = false;
        isEmpty = (str == null || str.equals("") || str.trim().equals("{}") ?
                true : false);

        return isEmpty;
    }

    /**
     * getActiveNetworkInfo can return null when no network is active, so callers must check the
     * result.
     */
    public static NetworkInfo getNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        return cm.getActiveNetworkInfo();

    }

    /**
     * A connection that is still being set up counts as existing; any exception is logged and
     * reported as no connection.
     */
    public static boolean isNetworkConnectionExists(Context context) {

        boolean isConnExists = false;
        try {
            NetworkInfo activeNetwork = getNetworkInfo(context);
            isConnExists = activeNetwork != null
                    && activeNetwork.isConnectedOrConnecting();
        } catch (Throwable e1) {
            Logger.Log_E(e1);
        }
        return isConnExists;
    }

    public static String getCommaSeperatedString(List<String> lst) {
        StringBuilder sb = new StringBuilder();
        for (String str : lst) {
            sb.append(str);
            if (sb.length() > 0)
                sb.append(",");
        }
        return sb.toString();
    }

    /**
     * Form-encodes as UTF-8, so "a b&c" becomes "a+b%26c"; if the encoding is unsupported, the
     * input is returned unchanged.
     */
    public static String encodeString(String param) {
        String encoded = "";
        try {

            encoded = URLEncoder.encode(param, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            encoded = param;
            e.printStackTrace();
        }
        return encoded;
    }

    /**
     * Each item's "type" picks the model: 1 image, 2 video, 3 text, 4 image with text; other types
     * are skipped. A parse error ends the loop through the catch, and the items mapped so far are
     * returned.
     */
    public static ArrayList<Object> mapObject(String json, Gson gson){
        ArrayList<Object> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("component");
            for (int i = 0; i < jsonArray.length(); i++){
                // getInt throws when "type" is missing or not a number, which stops mapping at
                // this item.
                int type = jsonArray.getJSONObject(i).getInt("type");

                if (type == 1){
                    list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), SpecialSectionImageModel.class));
                }else if (type == 3){
                    list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), SpecialSectionTextModel.class));
                }else if (type == 4){
                    list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), SpecialSectionImageWithTextModel.class));
                }else if (type == 2){
                    list.add(gson.fromJson(jsonArray.getJSONObject(i).toString(), SpecialSectionVideoModel.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Whole days, truncated toward zero: 47 hours gives 1. The result is negative if the dates are
     * passed in the wrong order.
     */
    public static long calculateDays(Date dateEarly, Date dateLater) {
        return (dateLater.getTime() - dateEarly.getTime()) / (24 * 60 * 60 * 1000);
    }

    /**
     * This method will check if any notification must be displayed
     * @param context context used to show the dialogs and read preferences
     */
    public static void checkInAppNotification(Context context){
        // The whole check sits in a try so that failures are logged and never reach the caller.
        try{
            InAppNotification inAppNotification = GApplication.getAppInfo();
            // Without app info, neither the update check nor the message check runs.
            if(inAppNotification == null || inAppNotification.getApp() == null)
                return;
            MessageInfo messageInfo = inAppNotification.getMessage();

            // Check if update available
            checkNeedEssentialUpdate(context);

            // The message is checked even when an update dialog was just shown, because
            // checkNeedEssentialUpdate's result is ignored.
            if(messageInfo.is_active == 1){

                // Show message if this message has never been displayed or flag repeat is 1
                int lastShowedId =  DataStorageManager.getInstance().getIntValue(context.getString(R.string.message_id_pref), 0);
                boolean showCurrentNotification = messageInfo.msg_id != lastShowedId;
                if(showCurrentNotification){
                    UIManager.showInAppNotificationDialog(context, context.getString(R.string.ok), context.getString(R.string.cancel), messageInfo.msg, messageInfo.msg_url, false);

                    // Save currently displayed message to pref
                    DataStorageManager.getInstance().addInt(context.getString(R.string.message_id_pref), messageInfo.msg_id);
                }else if(messageInfo.is_repeated == 1){
                    // A repeated message is shown again without touching the stored ID, which
                    // already equals its msg_id.
                    UIManager.showInAppNotificationDialog(context, context.getString(R.string.ok), context.getString(R.string.cancel), messageInfo.msg, messageInfo.msg_url, false);
                }
            }
        }catch (Throwable ex){
            Logger.Log_E(ex);
        }
    }

    /**
     * This method will check if the current version is listed as needing an update
     * and show the update dialog if so
     * @param context context used to show the dialog and read preferences
     * @return true if the current version needs an update
     */
    @SuppressWarnings("all")
    public static boolean checkNeedEssentialUpdate(@NonNull Context context) {
        // Returns true when the installed version code matches either list; a regular-list match
        // returns early, so the core list is checked only when there is none.
        boolean updateExists = false;
        InAppNotification inAppNotification = GApplication.getAppInfo();
        if(inAppNotification == null || inAppNotification.getApp() == null)
            return updateExists;

        // Check whether versions that need update exists
        AppInfo appInfo = inAppNotification.getApp();
        ArrayList<Integer> versionsNeedUpdate = appInfo.versions_need_update;
        // The regular list is consulted only when is_active is 1.
        if(appInfo.is_active == 1) {
            for (int i = 0; i < versionsNeedUpdate.size(); i++) {
                if (AppProperties.getAppVersionCode(context) == versionsNeedUpdate.get(i)) {
                    // Version requires update
                    updateExists = true;

                    // Check whether we have shown update message before or not and how old it is
                    SavePrefs<LastUpdateMsgPrefs> savePrefs = new SavePrefs<>(context, LastUpdateMsgPrefs.class);
                    // The saved record of the last update prompt decides among three cases: never
                    // shown, shown for this version_code, or shown for another.
                    LastUpdateMsgPrefs lastUpdateMsgPrefs = savePrefs.load();
                    // With no record yet, the prompt is shown and a record with today's date is
                    // saved.
                    if (lastUpdateMsgPrefs == null) {
                        // Show Message
                        String message = appInfo.msg;
                        UIManager.showUpdateDialog(context, appInfo.store_url, false, message);

                        // Save Message to Prefs
                        updateLastUpdateMessage(context, appInfo.version_code, new Date());
                    } else if (lastUpdateMsgPrefs.getVersionCode() == appInfo.version_code) {

                        // Compares against appInfo.version_code from the server data, not the
                        // installed version. With a repeat period of 3, a prompt last shown 4 days
                        // ago is shown again; after exactly 3 days it is not.
                        if (calculateDays(lastUpdateMsgPrefs.getLastShowedDate(), new Date()) > appInfo.update_message_repeat_per_days) {
                            String message = appInfo.msg;
                            UIManager.showUpdateDialog(context, appInfo.store_url, false, message);
                            updateLastUpdateMessage(context, appInfo.version_code, new Date());
                        }
                    } else {
                        // New version that required update
                        String message = appInfo.msg;
                        // The record belongs to a different version_code, so the prompt is shown
                        // at once and the record is replaced.
                        UIManager.showUpdateDialog(context, appInfo.store_url, false, message);

                        updateLastUpdateMessage(context, appInfo.version_code, new Date());
                    }
                    // Returns true for a matching version even when no dialog was shown on this
                    // call.
                    return updateExists;
                }
            }
        }

        ArrayList<Integer> core_versionsNeedUpdate = appInfo.versions_need_core_update;
        // The core-update dialog passes true as its third argument and has no preference check, so
        // it is shown on every call while the version matches.
        if(appInfo.is_core() == 1) {
            for (int i = 0; i < core_versionsNeedUpdate.size(); i++) {
                if (AppProperties.getAppVersionCode(context) == core_versionsNeedUpdate.get(i)) {

                    // Show Message
                    String message = appInfo.msg;
                    UIManager.showUpdateDialog(context, appInfo.store_url, true, message);
                    updateExists = true;
                    // The first matching version is enough, so the dialog is shown at most once
                    // per call.
                    break;
                }
            }
        }
        return updateExists;
    }

    /**
     * Overwrites any earlier record; the saved date is what calculateDays measures against on the
     * next check.
     */
    private static void updateLastUpdateMessage(Context context, int versionCode, Date date) {
        SavePrefs<LastUpdateMsgPrefs> savePrefs = new SavePrefs<>(context, LastUpdateMsgPrefs.class);

        // Save Message to Prefs
        LastUpdateMsgPrefs msgPrefs = new LastUpdateMsgPrefs();
        msgPrefs.setVersionCode(versionCode);
        msgPrefs.setLastShowedDate(date);
        savePrefs.save(msgPrefs);
    }
}
