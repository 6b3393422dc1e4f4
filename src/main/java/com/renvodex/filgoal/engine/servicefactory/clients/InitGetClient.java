/*
 * Builds an OkHttp client and a GET request for one URL, with headers chosen by an auth type. The
 * caller constructs it, calls invoke() once, then reads getClient() and getRequest(); both return
 * null before invoke(). Each invoke() makes a new client with a host-redirect interceptor,
 * 60-second timeouts, no cache and a logging interceptor.
 */
package com.renvodex.filgoal.engine.servicefactory.clients;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils;

import java.util.concurrent.TimeUnit;

import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InitGetClient {
    /**
     * 2 means a computed Authorization value, 1 means the stored bearer token, and anything else
     * means no Authorization header.
     */
    private int authType;
    private String fullURL;
    private OkHttpClient client;
    private Request request;
    private int serviceId;

    public InitGetClient(int authType, String fullURL, int serviceId) {
        this.authType = authType;
        this.fullURL = fullURL;
        this.serviceId = serviceId;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Request getRequest() {
        return request;
    }

    public InitGetClient invoke() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies and headers, and only when GApplication
        // allows logs.
        if (GApplication.isShowLogs()) {
            // set your desired log level
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // Application interceptors run in the order added, so logging sees the request after
        // HostRedirectInterceptor has handled it.
        client = new OkHttpClient.Builder()
                .addInterceptor(new HostRedirectInterceptor())
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .cache(null)
                .addInterceptor(logging)
                .build();

        // The Authorization value is computed from the method GET, the full URL and an empty
        // string.
        if (authType == 2) {
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("api-version", "2")
                    .addHeader("Authorization",
                            AuthenticationUtils.getAuthenticationValue("GET", fullURL, ""))
                    .build();
        } else if (authType == 1) {
            AccessToken auth = Utils.getAuthAccessToken(GApplication.getAppContext());
            // Without a stored token, request is left unassigned, so getRequest() can return null
            // and callers must check for it.
            if (auth != null) {
                request = new Request.Builder()
                        .url(fullURL)
                        .addHeader("Accept-Language", "ar-EG")
                        .addHeader("Authorization",
                                "Bearer " + auth.getAccessToken())
                        .build();
            }
        } else {
            // Only authType 0 together with service 74 sends no extra header; every other case
            // adds Cache-Control: no-cache.
            if (authType == 0 && serviceId == 74) {
                request = new Request.Builder()
                        .url(fullURL)
                        .build();
            } else {
                request = new Request.Builder()
                        .url(fullURL)
                        .addHeader("Cache-Control", "no-cache")
                        .build();
            }
        }
        return this;
    }
}
