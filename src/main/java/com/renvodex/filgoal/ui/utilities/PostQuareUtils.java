/*
 * Fires a one-off GET at a click URL and ignores the answer. One OkHttp client is built lazily and
 * shared by every call. Requests are enqueued, so the caller never waits. Each outcome only ends
 * in a log line on failure or a closed response on success.
 */
package com.renvodex.filgoal.ui.utilities;

import android.content.Context;
import android.text.TextUtils;

import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports a click on a recommended post (PostQuare / speakol): the post's click URL is requested
 * once, in the background, and its answer is not used.
 */
public class PostQuareUtils {

    private static OkHttpClient client;

    public static void setPostQuare(Context context, String clickUrl) {
        if (TextUtils.isEmpty(clickUrl)) {
            return;
        }
        Request request;
        try {
            // OkHttp's builder throws IllegalArgumentException for a string that is not an http or
            // https URL; that case is logged and nothing is sent.
            request = new Request.Builder().url(clickUrl).build();
        } catch (IllegalArgumentException e) {
            Logger.Log_E("PostQuare : bad click url " + clickUrl);
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so both callbacks below run off
        // the calling thread.
        getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Logger.Log_E("PostQuare : click not reported " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is never read, but closing the response releases its connection back to
                // the client's pool.
                response.close();
            }
        });
    }

    /**
     * Synchronized, so two first calls racing on different threads still create a single client
     * and share its connection pool and interceptor.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(new HostRedirectInterceptor()).build();
        }
        return client;
    }
}
