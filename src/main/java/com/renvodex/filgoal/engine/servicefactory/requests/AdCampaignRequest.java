package com.renvodex.filgoal.engine.servicefactory.requests;

/**
 * The sign-up of the camera cut-out campaign; the field names are its JSON keys.
 */
public class AdCampaignRequest {

    /**
     * Gson writes these field names, capitals and all, as the JSON keys. Renaming a field changes
     * the request body.
     */
    private String FullName;
    private String Email;
    private String PhoneNumber;
    private String CampaignPhoto;

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public void setCampaignPhoto(String campaignPhoto) {
        CampaignPhoto = campaignPhoto;
    }
}
