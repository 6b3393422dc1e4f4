/*
 * Each public call method follows one pattern: it reads the listener's request data on the calling
 * thread, builds the URL for its endpoint, and then gives run a preparation step that builds an
 * auth-specific client and request. run executes that step and the HTTP call on an io thread. It
 * turns a missing request into a 401 Error and leaves a failed response to
 * Utils.returnErrorObject, and it delivers the outcome on the main thread. The two token paths
 * first refresh their stored OAuth token synchronously on that same io thread, so the client is
 * built after any new token is stored.
 */
package com.renvodex.filgoal.engine.servicefactory;

import android.content.Context;

import com.google.gson.Gson;
import com.renvodex.filgoal.GApplication;
import com.renvodex.filgoal.engine.servicefactory.clients.InitGetClient;
import com.renvodex.filgoal.engine.servicefactory.clients.InitPostClient;
import com.renvodex.filgoal.engine.servicefactory.clients.InitPredictClient;
import com.renvodex.filgoal.engine.servicefactory.clients.InitSSoClient;
import com.renvodex.filgoal.engine.servicefactory.constants.OAuthConnectionConstants;
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken;
import com.renvodex.filgoal.engine.servicefactory.modules.Error;
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken;
import com.renvodex.filgoal.engine.servicefactory.utils.Utils;
import com.renvodex.newfilgoal.network.ErrorManager;

import java.io.IOException;
import java.util.Hashtable;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.FormBody;
import com.renvodex.newfilgoal.network.HostRedirectInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Runs the requests of ServiceHelper's service ids for a RequestListener. It takes the request
 * data from the listener, builds the URL with ServiceHelper.getServiceURL, sends the request off
 * the main thread with OkHttp, parses the body with ServiceHelper.getMappedObject and calls the
 * listener back on the main thread: sendDataTobeShown with the parsed object, or handleException
 * with the HTTP status code (400 when the body could not be parsed, ErrorManager's code when the
 * request could not be sent). The service id picks the base URL:
 * 1 the sports engine, 2 the app API, 3 the sign-on service, 4 the predictions, 5 the push service.
 * cancelServices drops the callbacks of requests still running.
 */
public class ServiceFactory {

    /**
     * Passed as the first argument of ServiceHelper.getServiceURL; the service id is passed
     * separately as the second.
     */
    private static final int ENDPOINT_SPORTS_ENGINE = 1;
    private static final int ENDPOINT_API = 2;
    private static final int ENDPOINT_SSO = 3;
    private static final int ENDPOINT_PREDICT = 4;
    private static final int ENDPOINT_PUSH = 5;

    /**
     * Auth modes given to InitGetClient and InitPostClient as their first argument; the
     * predictions and sign-on client builders take no mode.
     */
    private static final int AUTH_NONE = 0;
    private static final int AUTH_TOKEN = 1;
    private static final int AUTH_HMAC = 2;

    /**
     * Holds every running subscription so that cancelServices can drop them; clear, unlike
     * dispose, leaves it able to accept later calls.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void callServiceWithAuthNone(int serviceId, RequestListener listener) {
        // Read here on the calling thread, before run moves the work to io.
        Hashtable<String, String> data = uiData(serviceId, listener);
        // The URL is fixed at this point, so a later change to the server property does not affect
        // this request.
        String url = ServiceHelper.getServiceURL(ENDPOINT_API, serviceId, data);
        run(serviceId, listener, () -> {
            // Built inside the callable so that client set-up also runs on the io thread.
            InitGetClient get = new InitGetClient(AUTH_NONE, url, serviceId).invoke();
            return new Call(get.getClient(), get.getRequest());
        });
    }

    public void callServiceWithAuthHmac(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_API, serviceId, data);
        run(serviceId, listener, () -> {
            InitGetClient get = new InitGetClient(AUTH_HMAC, url, serviceId).invoke();
            return new Call(get.getClient(), get.getRequest());
        });
    }

    /**
     * Signs the request with the sports engine's access token, fetching a new token first when
     * the stored one has expired.
     */
    public void callServiceWithAuthToken(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_SPORTS_ENGINE, serviceId, data);
        run(serviceId, listener, () -> {
            // Runs before the client is built, so InitGetClient sees any token this step just
            // stored; a token request that cannot be sent throws IOException, which ends in
            // handleException through ErrorManager.
            refreshAccessTokenIfExpired();
            InitGetClient get = new InitGetClient(AUTH_TOKEN, url, serviceId).invoke();
            return new Call(get.getClient(), get.getRequest());
        });
    }

    /**
     * Signs the request with the predictions' access token, fetching a new token first when the
     * stored one has expired.
     */
    public void callServiceWithPredictAuthToken(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_PREDICT, serviceId, data);
        run(serviceId, listener, () -> {
            refreshPredictTokenIfExpired();
            // Unlike the GET paths, this builder also receives the request data map.
            InitPredictClient get = new InitPredictClient(serviceId, url, data).invoke();
            return new Call(get.getClient(), get.getRequest());
        });
    }

    public void callPostServiceWithAuthNone(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_API, serviceId, data);
        run(serviceId, listener, () -> {
            // The data map goes to the client builder as well as into the URL.
            InitPostClient post = new InitPostClient(AUTH_NONE, url, data, serviceId).invoke();
            return new Call(post.getClient(), post.getRequest());
        });
    }

    public void callPostServiceWithAuthHmac(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_API, serviceId, data);
        run(serviceId, listener, () -> {
            InitPostClient post = new InitPostClient(AUTH_HMAC, url, data, serviceId).invoke();
            return new Call(post.getClient(), post.getRequest());
        });
    }

    public void callPostServiceWithSSOAuthToken(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        String url = ServiceHelper.getServiceURL(ENDPOINT_SSO, serviceId, data);
        run(serviceId, listener, () -> {
            InitSSoClient sso = new InitSSoClient(serviceId, url, data).invoke();
            return new Call(sso.getClient(), sso.getRequest());
        });
    }

    public void callPostServiceWithAdCampaign(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = uiData(serviceId, listener);
        // Uses the push endpoint with the same sign-on client builder as
        // callPostServiceWithSSOAuthToken; only the base URL differs.
        String url = ServiceHelper.getServiceURL(ENDPOINT_PUSH, serviceId, data);
        run(serviceId, listener, () -> {
            InitSSoClient sso = new InitSSoClient(serviceId, url, data).invoke();
            return new Call(sso.getClient(), sso.getRequest());
        });
    }

    /**
     * Reports a purchase step (ServiceHelper ids 77 to 82) to its tracker; nothing is called back.
     */
    public void callGetDoubleClickTracker(int serviceId) {
        // An empty data map, as these tracker calls have no listener to supply data.
        String url = ServiceHelper.getServiceURL(ENDPOINT_API, serviceId, new Hashtable<>());
        disposables.add(Observable.fromCallable(() -> {
                    InitGetClient get = new InitGetClient(AUTH_NONE, url, serviceId).invoke();
                    // The response is closed right after its code is read; the empty subscribers
                    // ignore the code, and the empty error handler keeps a failure from reaching
                    // RxJava's global error handler.
                    try (Response response = get.getClient().newCall(get.getRequest()).execute()) {
                        return response.code();
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(code -> { }, error -> { }));
    }

    public void cancelServices() {
        disposables.clear();
    }

    private static Hashtable<String, String> uiData(int serviceId, RequestListener listener) {
        Hashtable<String, String> data = listener.getUiData(serviceId);
        // A listener that returns null gets an empty map, so URL building and the client builders
        // never receive null.
        return data != null ? data : new Hashtable<>();
    }

    private void run(int serviceId, RequestListener listener, Callable<Call> prepare) {
        disposables.add(Observable.<Object>create(emitter -> {
                    // The auth-specific preparation, including any token refresh, runs here on the
                    // io thread chosen below.
                    Call call = prepare.call();
                    if (call.request == null) {
                        // The client had nothing to sign the request with (no stored token or
                        // account), or no request of this id.
                        Error error = new Error();
                        error.setCode(401);
                        emitter.onNext(error);
                        emitter.onComplete();
                        return;
                    }
                    // try-with-resources closes the response, releasing its connection, after the
                    // body has been parsed or handed to the error path.
                    try (Response response = call.client.newCall(call.request).execute()) {
                        if (response.isSuccessful()) {
                            emitter.onNext(ServiceHelper.getMappedObject(serviceId, response));
                            emitter.onComplete();
                        } else {
                            Utils.returnErrorObject(response, emitter);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // An Error, whether the 401 above or one emitted by Utils, goes to
                    // handleException with its code; any other object counts as parsed data.
                    if (result instanceof Error) {
                        listener.handleException(((Error) result).getCode(), serviceId);
                    } else {
                        listener.sendDataTobeShown(result, serviceId);
                    }
                }, error -> listener.handleException(ErrorManager.getCode(error), serviceId)));
    }

    /**
     * Fetches the sports engine's token with the app's client credentials and stores it, with the
     * time it expires, when the stored token has expired.
     */
    private static void refreshAccessTokenIfExpired() throws IOException {
        Context context = GApplication.getAppContext();
        // Returns early while the stored token is still valid; otherwise it posts a password-grant
        // form with the configured credentials.
        if (!Utils.isAccessTokenExpired(Utils.getAuthAccessToken(context)))
            return;
        FormBody body = new FormBody.Builder()
                .add(OAuthConnectionConstants.USERNAME_VARIABLE, OAuthConnectionConstants.USERNAME_VALUE)
                .add(OAuthConnectionConstants.PASSWORD_VARIABLE, GApplication.getSportsEnginePassword())
                .add(OAuthConnectionConstants.CLIENT_ID_VARIABLE, GApplication.getSportsEngineClientID())
                .add(OAuthConnectionConstants.CLIENT_SECRET_VARIABLE, GApplication.getSportsEngineClientSecret())
                .add(OAuthConnectionConstants.GRANT_TYPE_VARIABLE, OAuthConnectionConstants.GRANT_TYPE_VALUE)
                .build();
        AccessToken token = postForToken(GApplication.getSportsEngineBaseUrl() + "oauth/token", body, AccessToken.class);
        // A failed token response stores nothing, and the expired token stays in place for the
        // client builder.
        if (token != null) {
            // expiresIn is in seconds: 3600 gives an expiry 3,600,000 ms after now, stored on the
            // token as an absolute time.
            token.setExpiredInTimeMillisecond(token.getExpiresIn() * 1000 + System.currentTimeMillis());
            Utils.setAccessToken(context, token);
        }
    }

    /**
     * Same steps as refreshAccessTokenIfExpired, against the predictions service, and its form
     * sends no client id.
     */
    private static void refreshPredictTokenIfExpired() throws IOException {
        Context context = GApplication.getAppContext();
        if (!Utils.isAccessTokenExpired(Utils.getAuthAccessTokenForPredict(context)))
            return;
        FormBody body = new FormBody.Builder()
                .add(OAuthConnectionConstants.USERNAME_VARIABLE_PREDICT, OAuthConnectionConstants.USERNAME_VALUE_PREDICT)
                .add(OAuthConnectionConstants.PASSWORD_VARIABLE_PREDICT, GApplication.getPredictPassword())
                .add(OAuthConnectionConstants.CLIENT_SECRET_VARIABLE_PREDICT, GApplication.getPredictClientSecret())
                .add(OAuthConnectionConstants.GRANT_TYPE_VARIABLE_PREDICT, OAuthConnectionConstants.GRANT_TYPE_VALUE_PREDICT)
                .build();
        PredictAccessToken token = postForToken(GApplication.getPredictBaseUrl() + "oauth/token", body, PredictAccessToken.class);
        if (token != null) {
            token.setExpiredInTimeMillisecond(token.getExpiresIn() * 1000 + System.currentTimeMillis());
            Utils.setAccessTokenForPredict(context, token);
        }
    }

    private static <T> T postForToken(String url, FormBody body, Class<T> type) throws IOException {
        Request request = new Request.Builder().url(url).post(body).build();
        // Builds a new client for each token request, with HostRedirectInterceptor as its only
        // added interceptor.
        try (Response response = new OkHttpClient.Builder().addInterceptor(new HostRedirectInterceptor()).build().newCall(request).execute()) {
            // A non-2xx status or a missing body gives null rather than an exception; only a
            // failure to send throws.
            if (!response.isSuccessful() || response.body() == null)
                return null;
            // Gson returns null for an empty body, and a malformed one throws the unchecked
            // JsonSyntaxException, which also ends in handleException.
            return new Gson().fromJson(response.body().string(), type);
        }
    }

    /**
     * Pairs a client with the request built for it, so run can check the request and execute it on
     * that client; request may be null.
     */
    private static final class Call {
        final OkHttpClient client;
        final Request request;

        Call(OkHttpClient client, Request request) {
            this.client = client;
            this.request = request;
        }
    }
}
