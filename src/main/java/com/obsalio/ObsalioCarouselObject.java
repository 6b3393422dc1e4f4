package com.obsalio;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * One item of a slider, carousel or product-discovery push: its picture, texts and the action its
 * tap performs.
 */
public class ObsalioCarouselObject {

    @SerializedName("id")
    private String id;

    @SerializedName("photo")
    private String photo;

    @SerializedName("title")
    private String title;

    /**
     * JSON key "desc". Like every field, it is null when the item's JSON lacks its key.
     */
    @SerializedName("desc")
    private String description;

    /**
     * Kept as raw JSON; null when the item has no action.
     */
    @SerializedName("act")
    private JsonObject action;

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public JsonObject getAction() {
        return action;
    }
}
