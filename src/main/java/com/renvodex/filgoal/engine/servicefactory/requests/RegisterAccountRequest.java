/*
 * Request body for creating an account, filled either by the eight-argument constructor or by the
 * empty constructor plus setters. FirstName and LastName have no setters or getters, so only the
 * full constructor can set them.
 */
package com.renvodex.filgoal.engine.servicefactory.requests;

public class RegisterAccountRequest {

    /**
     * Names mix capitalised and lower camel case (nickName, mobileNumber); with field-name
     * serialization these spellings become the keys, so keep them.
     */
    private String FirstName;
    private String LastName;
    private String nickName;
    private String Email;
    private String Password;
    private String ConfirmPassword;
    /**
     * An int, so an unset gender reads as 0, not null.
     */
    private int Gender;
    private String mobileNumber;

    public RegisterAccountRequest() {
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public String getEmail() {
        return Email;
    }

    public int getGender() {
        return Gender;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return Password;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public void setGender(int gender) {
        Gender = gender;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Parameter order differs from field order: email, password and confirm password come before
     * gender, nickName and mobileNumber. Nothing here compares password with confirmPassword.
     */
    public RegisterAccountRequest(String firstName, String lastName, String email, String password, String confirmPassword, int gender, String nickName, String mobileNumber) {
        FirstName = firstName;
        LastName = lastName;
        this.nickName = nickName;
        Email = email;
        Password = password;
        ConfirmPassword = confirmPassword;
        Gender = gender;
        this.mobileNumber = mobileNumber;
    }
}
