/*
 * Request body for an external login, holding access token, login provider, user id and user name
 * through plain accessors.
 */
package com.renvodex.filgoal.engine.servicefactory.requests;

public class FacebookLoginRequest {


    /**
     * Fields start with capitals, so serialization by field name writes ExternalAccessToken,
     * LoginProvider, UserId and UserName as keys; renaming a field changes the body.
     */
    private String ExternalAccessToken;
    private String LoginProvider;
    private String UserId;
    private String UserName;

    public String getExternalAccessToken() {
        return ExternalAccessToken;
    }

    public String getLoginProvider() {
        return LoginProvider;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        ExternalAccessToken = externalAccessToken;
    }

    public void setLoginProvider(String loginProvider) {
        LoginProvider = loginProvider;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

}
