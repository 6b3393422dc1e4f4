/*
 * Builds an OkHttp client and a request for one URL that carries a bearer token from the stored
 * prediction credentials. The caller runs invoke() and then reads getClient() and getRequest().
 * The client setup matches the other Init*Client classes: host-redirect interceptor, logging,
 * 60-second timeouts and no cache.
 */
package com.renvodex.filgoal.engine.servicefactory.clients;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;

import java.util.Hashtable;
import java.util.concurrent.TimeUnit;

import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

public class InitPredictClient {
    private int serviceId;
    private String fullURL;
    private Hashtable<String, String> queryData;
    private OkHttpClient client;
    private Request request;

    public InitPredictClient(int serviceId, String fullURL, Hashtable<String, String> queryData) {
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

    public InitPredictClient invoke() {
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

        // The token is read again on every invoke(), so a refreshed stored token is picked up by
        // the next request built.
        PredictAccessToken transaction = Utils.getAuthAccessTokenForPredict(GApplication.getAppContext());
        // No method is set, so the builder's default GET is used. The JSON content-type header
        // therefore goes out without a body.
        request = new Request.Builder()
                .url(fullURL)
                .addHeader("content-type", "application/json")
                .addHeader("Accept", "application/json")
                .addHeader("Authorization",
                        "Bearer " + transaction.getAccessToken())
                .build();

        return this;
    }
}
