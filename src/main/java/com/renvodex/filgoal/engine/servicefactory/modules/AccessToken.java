package com.renvodex.filgoal.engine.servicefactory.modules;

import com.google.gson.annotations.SerializedName;

/**
 * The sports-engine access token (OAuth client credentials). expiredInTimeMillisecond is set by the app from expires_in when the token arrives, and is kept with it in the preferences.
 */
public class AccessToken {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("token_type")
    public String tokenType;
    /**
     * A duration in seconds, as OAuth's expires_in is, not a point in time.
     */
    @SerializedName("expires_in")
    public long expiresIn;
    public long expiredInTimeMillisecond;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public long getExpiredInTimeMillisecond() {
        return expiredInTimeMillisecond;
    }

    public void setExpiredInTimeMillisecond(long expiredInTimeMillisecond) {
        this.expiredInTimeMillisecond = expiredInTimeMillisecond;
    }

}
