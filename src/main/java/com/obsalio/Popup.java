package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * A popup that a push brought: the push's ids, the action that shows it, when it expires and
 * whether it is web content or must be shown at once.
 */
public class Popup {

    @SerializedName("id")
    private String id;

    @SerializedName("iid")
    private String instanceId;

    @SerializedName("act")
    private JsonObject action;

    /**
     * Epoch milliseconds. When it is missing, zero or negative, the popup never expires.
     */
    @SerializedName("exp")
    private Long expirationTime;

    /**
     * A primitive, so a JSON object without "web" reads as false.
     */
    @SerializedName("web")
    private boolean showWebWidget;

    /**
     * As with "web", an absent "ins" reads as false.
     */
    @SerializedName("ins")
    private boolean instantShow;

    public Popup(String id, String instanceId, JsonObject action, Long expirationTime,
                 boolean showWebWidget, boolean instantShow) {
        this.id = id;
        this.instanceId = instanceId;
        this.action = action;
        this.expirationTime = expirationTime;
        this.showWebWidget = showWebWidget;
        this.instantShow = instantShow;
    }

    public String getId() {
        return id;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public JsonObject getAction() {
        return action;
    }

    public Long getExpirationTime() {
        return expirationTime;
    }

    public boolean isShowWebWidget() {
        return showWebWidget;
    }

    public boolean isInstantShow() {
        return instantShow;
    }

    /** A popup whose expiration time has passed is no longer shown. */
    public boolean isExpired() {
        // Compared with the device clock. For example, exp = 1000 has expired once the clock
        // passes 1000 ms after the epoch, while null or 0 never expires.
        return expirationTime != null && expirationTime > 0 && expirationTime < System.currentTimeMillis();
    }
}
