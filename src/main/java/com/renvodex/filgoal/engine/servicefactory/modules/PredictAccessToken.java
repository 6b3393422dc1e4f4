/*
 * Gson model of an OAuth token response, where @SerializedName binds access_token, expires_in, id,
 * refresh_token, token_type and username to fields, and the getters and setters only read and
 * write those fields. expiredInTimeMillisecond carries no annotation and nothing here derives it
 * from expiresIn, so callers that need it must set it.
 */
package com.renvodex.filgoal.engine.servicefactory.modules;

import com.google.gson.annotations.SerializedName;

public class PredictAccessToken {

    /**
     * Stays null when the key is absent, since Gson leaves fields with no matching key at their
     * default.
     */
    @SerializedName("access_token")
    private String accessToken;
    /**
     * Separate from expiresIn and holds only what setExpiredInTimeMillisecond stores.
     */
    private long expiredInTimeMillisecond;
    /**
     * Stays 0 when expires_in is missing.
     */
    @SerializedName("expires_in")
    private long expiresIn;
    @SerializedName("id")
    private String id;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("username")
    private String userName;

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiredInTimeMillisecond() {
        return expiredInTimeMillisecond;
    }

    public long getExpiresIn() {
        return expiresIn;
    }


    public String getId() {
        return id;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiredInTimeMillisecond(long expiredInTimeMillisecond) {
        this.expiredInTimeMillisecond = expiredInTimeMillisecond;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
