/*
 * Holds the session tokens together with the profile fields, so one object carries both. Every
 * field is public and has a matching plain accessor, so reading a field directly or through its
 * getter gives the same value.
 */
package com.renvodex.filgoal.engine.servicefactory.modules;

import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's account as the sign-on service returns it, kept in the preferences. expiredInTimeMillisecond is set by the app from expires_in; loginType 1 marks a Facebook sign-in.
 */
public class SSOAccount {

    /**
     * Only these four fields name their JSON keys. The others carry no annotation, so their keys
     * follow Gson's field naming, and renaming one of them changes the key it is read from and
     * written to.
     */
    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    @SerializedName("expires_in")
    public long expiresIn;
    @SerializedName("refresh_token")
    public String refreshToken;
    /**
     * userId is held as a String, not a number.
     */
    public String userId;
    public String userName;
    public String nickName;
    public String picture;
    public int loginType;
    /**
     * This field has no annotation either, so it is stored under its own name beside the others.
     */
    public long expiredInTimeMillisecond;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public long getExpiredInTimeMillisecond() {
        return expiredInTimeMillisecond;
    }

    public void setExpiredInTimeMillisecond(long expiredInTimeMillisecond) {
        this.expiredInTimeMillisecond = expiredInTimeMillisecond;
    }

}
