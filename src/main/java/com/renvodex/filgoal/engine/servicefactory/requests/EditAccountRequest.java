/*
 * Request body for editing an account, carrying id, names, nickname, mobile number and profile
 * picture. The full constructor sets all six fields, while after the no-argument one only
 * nickname, mobile number and picture can be changed, because id and the names have no setters or
 * getters.
 */
package com.renvodex.filgoal.engine.servicefactory.requests;

public class EditAccountRequest {

    private String id;
    private String firstName;
    private String lastName;
    private String nickName;
    private String mobileNumber;
    private String profilePicture;

    /**
     * Leaves every field null.
     */
    public EditAccountRequest() {
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public EditAccountRequest(String id, String firstName, String lastName, String nickName, String mobileNumber, String profilePicture) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.id = id;
        this.nickName = nickName;
        this.mobileNumber = mobileNumber;
        this.profilePicture = profilePicture;
    }
}
