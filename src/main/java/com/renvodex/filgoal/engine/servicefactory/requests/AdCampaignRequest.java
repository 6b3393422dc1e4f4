package com.renvodex.filgoal.engine.servicefactory.requests;

/**
 * The sign-up of the camera cut-out campaign.
 */
public class AdCampaignRequest {

    public String fullName;
    public String email;
    public String phoneNumber;
    public String campaignPhoto;

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCampaignPhoto(String campaignPhoto) {
        this.campaignPhoto = campaignPhoto;
    }

}
