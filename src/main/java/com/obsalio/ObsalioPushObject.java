package com.obsalio;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A push message as the SDK reads it from the "_nm" entry of the push data (a JSON object): its
 * ids, its type, its style (what the notification shows), the action its tap performs and its
 * buttons.
 */
public class ObsalioPushObject {

    @SerializedName("pid")
    private String pushId;

    @SerializedName("piid")
    private String pushInstanceId;

    /** 1, 2 notification; 3, 14 popup; 6 silent; 8 config; 10 in-app message; 11 recall; 12, 13 popups. */
    @SerializedName("pt")
    private int pushType;

    @SerializedName("ps")
    private ObsalioPushStyle pushStyle;

    @SerializedName("act")
    private JsonObject pushAction;

    /**
     * Null when the push has no buttons.
     */
    @SerializedName("ia")
    private List<ObsalioInteractiveAction> interactiveActions;

    @SerializedName("gpid")
    private String groupPushId;

    @SerializedName("cj")
    private JsonObject customJson;

    @SerializedName("so")
    private boolean showOnce;

    @SerializedName("dr")
    private boolean deliveryRequested;

    /** Epoch milliseconds after which a stored popup or in-app message is no longer shown. */
    @SerializedName("pet")
    private Long popupExpirationTime;

    @SerializedName("ins")
    private boolean instantShow;

    /**
     * 0 when the push carries no "acv".
     */
    @SerializedName("acv")
    private int appConfigVersion;

    @SerializedName("iam")
    private JsonObject inAppMessageAction;

    /**
     * No SerializedName: this is not one of the push JSON's short keys, and it is set through
     * setActionId.
     */
    private String actionId;

    public String getPushId() {
        return pushId;
    }

    public String getPushInstanceId() {
        return pushInstanceId;
    }

    public int getPushType() {
        return pushType;
    }

    public ObsalioPushStyle getPushStyle() {
        return pushStyle;
    }

    /** The action to perform on a tap; an empty action when the push names none. */
    public JsonObject getPushAction() {
        // The empty object is stored, so later calls return the same instance and changes made to
        // it are kept.
        if (pushAction == null) {
            pushAction = new JsonObject();
        }
        return pushAction;
    }

    public List<ObsalioInteractiveAction> getInteractiveActions() {
        return interactiveActions;
    }

    public String getGroupPushId() {
        return groupPushId;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }

    public void setCustomJson(JsonObject customJson) {
        this.customJson = customJson;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public boolean isShowOnce() {
        return showOnce;
    }

    public boolean isDeliveryRequested() {
        return deliveryRequested;
    }

    public Long getPopupExpirationTime() {
        return popupExpirationTime;
    }

    public boolean isInstantShow() {
        return instantShow;
    }

    public int getAppConfigVersion() {
        return appConfigVersion;
    }

    public JsonObject getInAppMessageAction() {
        return inAppMessageAction;
    }

    /** The deep link that the push's action opens, or null when its action opens none. */
    public Uri getDeepLink() {
        JsonElement deepLink = getPushAction().get(ActionManager.KEY_DEEPLINK);
        // A missing key, a JSON null and an empty string all give null.
        if (deepLink == null || deepLink.isJsonNull() || TextUtils.isEmpty(deepLink.getAsString())) {
            return null;
        }
        return Uri.parse(deepLink.getAsString());
    }
}
