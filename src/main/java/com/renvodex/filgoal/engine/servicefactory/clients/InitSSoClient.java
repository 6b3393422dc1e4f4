/*
 * Builds an OkHttp client and a JSON request for account and preference calls plus the campaign
 * sign-up, choosing body, method and headers by service id. The caller runs invoke() and then
 * reads getClient() and getRequest(). Most branches add the ClientId header, and the ones that act
 * on an existing account also send the stored SSO account's bearer token. An id with no branch
 * leaves the request null.
 */
package com.renvodex.filgoal.engine.servicefactory.clients;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount;
import com.renvodex.filgoal.engine.servicefactory.requests.AdCampaignRequest;
import com.renvodex.filgoal.engine.servicefactory.requests.ChangePasswordRequest;
import com.renvodex.filgoal.engine.servicefactory.requests.FacebookLoginRequest;
import com.renvodex.filgoal.engine.servicefactory.requests.RegisterAccountRequest;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class InitSSoClient {
    private int serviceId;
    private String fullURL;
    /**
     * Each service reads its own keys from this table: username, password, gender, token_username,
     * id, oldPassword, newPassword, team_preferences, email, mobile or photo.
     */
    private Hashtable<String, String> queryData;
    private OkHttpClient client;
    private Request request;

    public InitSSoClient(int serviceId, String fullURL, Hashtable<String, String> queryData) {
        this.serviceId = serviceId;
        this.fullURL = fullURL;
        this.queryData = queryData;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Request getRequest() {
        return request;
    }

    public InitSSoClient invoke() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        if (GApplication.isShowLogs()) {
            // set your desired log level
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        client = new OkHttpClient.Builder()
                .addInterceptor(new HostRedirectInterceptor())
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(logging)
                .build();

        // One media type is shared by every branch that sends a body.
        MediaType JSON = MediaType
                .parse("application/json; charset=utf-8");

        if (serviceId == 59) {
            // Registration copies the single password into both password and confirmation, so the
            // two always match.
            RegisterAccountRequest registerAccountRequest = new RegisterAccountRequest();
            registerAccountRequest.setEmail(queryData.get("username"));
            registerAccountRequest.setPassword(queryData.get("password"));
            registerAccountRequest.setConfirmPassword(queryData.get("password"));
            // gender must hold an integer string; a missing or non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which is not caught here.
            registerAccountRequest.setGender(Integer.valueOf(queryData.get("gender")));

            Gson gson = new Gson();
            // Gson turns the request object into JSON, so the JSON keys follow that class's
            // fields.
            String json = gson.toJson(registerAccountRequest);

            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, json);
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .post(body)
                    .build();
        } else if (serviceId == 61) {
            // The login provider is fixed to Facebook and the external token comes from
            // token_username. There is no bearer header, since this call logs the user in.
            FacebookLoginRequest registerAccountRequest = new FacebookLoginRequest();
            registerAccountRequest.setUserName(queryData.get("username"));
            registerAccountRequest.setLoginProvider("Facebook");
            registerAccountRequest.setExternalAccessToken(queryData.get("token_username"));
            registerAccountRequest.setUserId(queryData.get("id"));

            Gson gson = new Gson();
            String json = gson.toJson(registerAccountRequest);
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, json);
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .post(body)
                    .build();
        } else if (serviceId == 62) {
            // Old password, new password, confirm password
            // OldPassword
            // NewPassword
            // ConfirmPassword
            ChangePasswordRequest registerAccountRequest = new ChangePasswordRequest();
            // The new password is also used as the confirmation, and the call is authorised with
            // the stored SSO account's token.
            registerAccountRequest.setOldPassword(queryData.get("oldPassword"));
            registerAccountRequest.setNewPassword(queryData.get("newPassword"));
            registerAccountRequest.setConfirmPassword(queryData.get("newPassword"));

            Gson gson = new Gson();
            String json = gson.toJson(registerAccountRequest);
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, json);
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .post(body)
                    .build();
        } else if (serviceId == 60) {
            // Serialising a bare String gives a quoted JSON string, so username user1 is sent as
            // "user1", quotes included. A missing username is sent as the text null.
            Gson gson = new Gson();
            String json = gson.toJson(queryData.get("username"));
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, json);
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .post(body)
                    .build();
        } else if (serviceId == 65) {
            // No body and no method are set, so this is a GET with the account's token.
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .build();
        } else if (serviceId == 66 || serviceId == 68) {
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, queryData.get("team_preferences"));
            // For ids 66 and 68, team_preferences must already be JSON text, because it is posted
            // unchanged. ServiceHelper gives 68 the path api/user/team/delete, so deletion goes
            // out as a POST.
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .post(body)
                    .build();
        } else if (serviceId == 67) {
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, queryData.get("team_preferences"));
            // Id 67 sends the same kind of body as 66 but as a PUT; ServiceHelper gives it the
            // path api/user/team/update.
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .put(body)
                    .build();
        } else if (serviceId == 88) {
            // The account's token authorises an explicit GET with no body.
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .get()
                    .build();
        } else if (serviceId == 73)

        {
            // The campaign sign-up sends neither a token nor ClientId. The photo is passed on as
            // the string found under photo, and ServiceHelper returns the reply as raw text.
            AdCampaignRequest adCampaignRequest = new AdCampaignRequest();
            adCampaignRequest.setFullName(queryData.get("username"));
            adCampaignRequest.setEmail(queryData.get("email"));
            adCampaignRequest.setPhoneNumber(queryData.get("mobile"));
            adCampaignRequest.setCampaignPhoto(queryData.get("photo"));

            Gson gson = new Gson();
            String json = gson.toJson(adCampaignRequest);
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, json);
            request = new Request.Builder()
                    .url(fullURL)
                    .post(body)
                    .build();
        } else if (serviceId == 87) {
            // The account's token authorises a DELETE with no body.
            SSOAccount auth = Utils.getSsoAccount(GApplication.getAppContext());
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("Authorization",
                            "Bearer " + auth.getAccessToken())
                    .addHeader("content-type", "application/json; charset=utf-8")
                    .addHeader("ClientId", GApplication.getSSOClientID())
                    .delete()
                    .build();
        }

        // Returning this lets the caller chain invoke() with getClient() and getRequest().
        return this;
    }
}
