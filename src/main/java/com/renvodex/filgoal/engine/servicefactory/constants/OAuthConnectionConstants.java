/*
 * Plain string constants used as form parameter names and values for OAuth password-grant token
 * requests, kept in two groups; the group whose names end in PREDICT has no client id value of its
 * own.
 */
package com.renvodex.filgoal.engine.servicefactory.constants;

public class OAuthConnectionConstants {


    public static final String SSO_TOKEN = "ssoToken";
    public static final String SSO_USER_ID = "ssoUserId";


    /**
     * Keys are sent exactly as spelled, so the mixed casing (snake case for client and grant
     * fields, capitalised UserName and Password) must be kept when editing.
     */
    public static final String CLIENT_ID_VARIABLE = "client_id";
    public static final String CLIENT_SECRET_VARIABLE = "client_secret";
    public static final String GRANT_TYPE_VARIABLE = "grant_type";

    public static final String USERNAME_VARIABLE = "UserName";
    public static final String PASSWORD_VARIABLE = "Password";

    public static final String CLIENT_ID_VALUE = "YOUR_CLIENT_ID";
    public static final String CLIENT_SECRET_VALUE = "YOUR_CLIENT_SECRET";
    /**
     * The value password is the standard OAuth 2.0 grant type for trading a username and password
     * for a token.
     */
    public static final String GRANT_TYPE_VALUE = "password";

    public static final String USERNAME_VALUE = "FilGoalAndroid";
    public static final String PASSWORD_VALUE = "YOUR_PASSWORD";


    /**
     * These PREDICT names hold the same strings as the first group, so both groups produce
     * identical keys and only the values differ.
     */
    public static final String CLIENT_ID_VARIABLE_PREDICT = "client_id";
    public static final String CLIENT_SECRET_VARIABLE_PREDICT = "client_secret";
    public static final String GRANT_TYPE_VARIABLE_PREDICT = "grant_type";
    public static final String REFRESH_TOKEN_KEY_PREDICT = "refresh_token";

    public static final String USERNAME_VARIABLE_PREDICT = "UserName";
    public static final String PASSWORD_VARIABLE_PREDICT = "Password";


    public static final String GRANT_TYPE_VALUE_PREDICT = "password";

    public static final String USERNAME_VALUE_PREDICT = "predictAndroid";
    public static final String PASSWORD_VALUE_PREDICT = "YOUR_PREDICT_PASSWORD";
    public static final String CLIENT_SECRET_VALUE_PREDICT = "YOUR_PREDICT_CLIENT_SECRET";
    /**
     * Same string as REFRESH_TOKEN_KEY_PREDICT.
     */
    public static final String REFRESH_TOKEN_KEY = "refresh_token";
}
