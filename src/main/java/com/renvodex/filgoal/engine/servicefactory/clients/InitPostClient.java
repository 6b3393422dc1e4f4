/*
 * Builds an OkHttp client and a POST request for one URL, choosing the body and headers by auth
 * type and service id. As with InitGetClient, the caller runs invoke() and then reads getClient()
 * and getRequest(), which stay null until then. Auth types 1 and 2 send queryData as form fields.
 * Services 75 and 76, with any other auth type, send the batch entry as raw JSON. Any other
 * combination leaves the request null.
 */
package com.renvodex.filgoal.engine.servicefactory.clients;

import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.filgoal.engine.utilities.AuthenticationUtils;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

public class InitPostClient {
    private int authType;
    private String fullURL;
    private OkHttpClient client;
    private Request request;
    /**
     * The caller's table is passed in by reference, and invoke() empties it whenever authType is
     * not 0.
     */
    private Hashtable<String, String> queryData;
    private int serviceId;

    public InitPostClient(int authType, String fullURL, Hashtable<String, String> queryData, int serviceId) {
        this.authType = authType;
        this.fullURL = fullURL;
        this.queryData = queryData;
        this.serviceId = serviceId;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public Request getRequest() {
        return request;
    }

    public InitPostClient invoke() {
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

        FormBody.Builder formEncodingBuilder = new FormBody.Builder();

        // append the query details if exist
        if (queryData != null && authType != 0) {
            // Each pair is removed after it is copied, so the caller's Hashtable is left empty,
            // and a second invoke() would post an empty form. Hashtable iteration order is not
            // insertion order, so field order in the body is not fixed.
            Iterator iterator = queryData.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry queryPair = (Map.Entry) iterator.next();
                // Hashtable allows no null keys or values, so both toString calls always have an
                // object to work on.
                formEncodingBuilder.add(queryPair.getKey().toString(),
                        queryPair.getValue().toString());
                iterator.remove();
            }
        }

        // The Authorization value uses the same inputs as InitGetClient (GET, the URL and an empty
        // string), so the form fields do not enter it.
        if (authType == 2) {
            request = new Request.Builder()
                    .url(fullURL)
                    .addHeader("api-version", "2")
                    .addHeader("Authorization",
                            AuthenticationUtils.getAuthenticationValue("GET", fullURL, ""))
                    .addHeader("Content-Type", "application/x-www-form-urlencoded")
                    .post(formEncodingBuilder.build())
                    .build();
        } else if (authType == 1) {
            AccessToken access = Utils.getAuthAccessToken(GApplication.getAppContext());
            // Without a stored token, request stays null even though the form was already built
            // and the table drained.
            if (access != null) {
                request = new Request.Builder()
                        .url(fullURL)
                        .addHeader("Accept-Language", "ar-EG")
                        .addHeader("Authorization",
                                "Bearer " + access.getAccessToken())
                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                        .post(formEncodingBuilder.build())
                        .build();
            }
        } else if (serviceId == 75 || serviceId == 76) {
            // This branch is reached for any authType other than 1 or 2. With authType 0 the loop
            // above did not drain queryData, so the batch entry is still there. It is sent
            // unchanged as the JSON body, with no auth headers.
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            // Create request for remote resource
            RequestBody body = RequestBody.create(JSON, queryData.get("batch"));
            request = new Request.Builder()
                    .url(fullURL)
                    .post(body)
                    .build();
        }
        return this;
    }
}
