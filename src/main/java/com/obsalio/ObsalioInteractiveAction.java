package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A button of a push notification: its title and icon, the action it performs and the custom
 * JSON it hands to the app.
 */
public class ObsalioInteractiveAction {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String actionTitle;

    /**
     * A drawable name; NotificationUtils.getActionIconResId gives 0 when it is empty or unknown.
     */
    @SerializedName("icon")
    private String actionIconName;

    /**
     * Both "act" and "cj" are kept as raw JSON objects, each null when the button has none.
     */
    @SerializedName("act")
    private JsonObject action;

    @SerializedName("cj")
    private JsonObject customJson;

    public String getId() {
        return id;
    }

    public String getActionTitle() {
        return actionTitle;
    }

    public String getActionIconName() {
        return actionIconName;
    }

    public JsonObject getAction() {
        return action;
    }

    public JsonObject getCustomJson() {
        return customJson;
    }
}
