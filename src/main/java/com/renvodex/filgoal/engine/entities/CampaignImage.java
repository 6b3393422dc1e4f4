/*
 * Holds one campaign's id, click URL and image URL for Gson to fill: campaignId comes from the key
 * campaign_id, while clickUrl and imageUrl bind under their own field names by default, and no
 * method checks or combines them.
 */
package com.renvodex.filgoal.engine.entities;

import com.google.gson.annotations.SerializedName;

public class CampaignImage {

    @SerializedName("campaign_id")
    private String campaignId;
    private String clickUrl;
    private String imageUrl;

    public String getCampaignId() {
        return campaignId;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
