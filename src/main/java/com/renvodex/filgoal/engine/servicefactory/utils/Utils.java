/*
 * Stores and reads the app's saved sign-in state through SavePrefs: the access token, the SSO
 * account, the prediction access token and the client/server time difference used for HMAC
 * signing. Each getter and setter creates a fresh SavePrefs for the object's class, so nothing is
 * cached here, and every read reflects the last save. The expiry checks compare a stored expiry
 * time in milliseconds with the device clock, and login state is taken from the saved SSO
 * account's user ID. A last helper turns a failed HTTP response into an Error item on an RxJava
 * emitter.
 */
package com.renvodex.filgoal.engine.servicefactory.utils;

import android.content.Context;
import android.text.TextUtils;

import com.renvodex.filgoal.engine.manager.sharedpreference.SavePrefs;
import com.renvodex.filgoal.engine.servicefactory.modules.AccessToken;
import com.renvodex.filgoal.engine.servicefactory.modules.Error;
import com.renvodex.filgoal.engine.servicefactory.modules.HmacDifference;
import com.renvodex.filgoal.engine.servicefactory.modules.PredictAccessToken;
import com.renvodex.filgoal.engine.servicefactory.modules.SSOAccount;
import com.renvodex.newfilgoal.ui.favorite.revamp.utils.ObsalioHelper;

import io.reactivex.ObservableEmitter;
import io.reactivex.annotations.NonNull;

import okhttp3.Response;

public class Utils {

    /**
     * Returns whatever load() yields, so the caller gets null when no token has been saved; the
     * null check does not change the result.
     */
    public static AccessToken getAuthAccessToken(Context context) {
        SavePrefs<AccessToken> savePrefs = new SavePrefs<>(context, AccessToken.class);
        AccessToken accessToken = savePrefs.load();
        if(accessToken != null)
            return accessToken;
        return null;
    }
    /**
     * Null counts as expired, so the result of getAuthAccessToken can be passed straight in; a
     * token whose expiry equals the current millisecond is also expired because the test is <=.
     */
    public static boolean isAccessTokenExpired(AccessToken authToken) {
        if(authToken == null)
            return true;
        return (authToken.getExpiredInTimeMillisecond() <= System.currentTimeMillis());
    }
    /**
     * Writes through a new SavePrefs<AccessToken>; a later getAuthAccessToken reads the value
     * saved here.
     */
    public static void setAccessToken(Context context, AccessToken accessToken) {
        SavePrefs<AccessToken> savePrefsAuth = new SavePrefs<>(context, AccessToken.class);
        savePrefsAuth.save(accessToken);
    }

    /**
     * An account whose user ID is null or empty is treated as absent, the same test isLoggedInUser
     * uses, so the two always agree.
     */
    public static SSOAccount getSsoAccount(Context context) {
        SavePrefs<SSOAccount> savePrefs = new SavePrefs<>(context, SSOAccount.class);
        SSOAccount ssoAccount = savePrefs.load();
        if(ssoAccount != null && !TextUtils.isEmpty(ssoAccount.getUserId()))
            return ssoAccount;
        return null;
    }

    /**
     * Saves null in place of the account, then initialises an ObsalioHelper user for this context
     * before clearing its profile.
     */
    public static void clearSsoAccount(Context context) {
        SavePrefs<SSOAccount> savePrefsSSOAccount = new SavePrefs<>(context, SSOAccount.class);
        savePrefsSSOAccount.save(null);

        ObsalioHelper obsalioHelper = new ObsalioHelper();
        obsalioHelper.initObsalioUser(context);
        obsalioHelper.clearObsalioProfile();
    }

    public static void setSsoAccount(Context context, SSOAccount ssoAccount) {
        SavePrefs<SSOAccount> savePrefsAuth = new SavePrefs<>(context, SSOAccount.class);
        savePrefsAuth.save(ssoAccount);
    }
    /**
     * Same rule as the AccessToken overload: null or an expiry at or before now means expired.
     */
    public static boolean isAccessTokenExpired(SSOAccount ssoAccount) {
        if(ssoAccount == null)
            return true;
        return (ssoAccount.getExpiredInTimeMillisecond() <= System.currentTimeMillis());
    }

    /**
     * The prediction token is read through its own SavePrefs<PredictAccessToken>, separate from
     * the main AccessToken, and null is returned when none is stored.
     */
    public static PredictAccessToken getAuthAccessTokenForPredict(Context context) {
        SavePrefs<PredictAccessToken> savePrefs = new SavePrefs<>(context, PredictAccessToken.class);
        PredictAccessToken accessToken = savePrefs.load();
        if(accessToken != null)
            return accessToken;
        return null;
    }

    public static boolean isAccessTokenExpired(PredictAccessToken authToken) {
        if(authToken == null)
            return true;
        return (authToken.getExpiredInTimeMillisecond() <= System.currentTimeMillis());
    }

    public static void setAccessTokenForPredict(Context context, PredictAccessToken accessToken) {
        SavePrefs<PredictAccessToken> savePrefsAuth = new SavePrefs<>(context, PredictAccessToken.class);
        savePrefsAuth.save(accessToken);
    }

    /**
     * Returns the stored clock offset that AuthenticationUtils adds to its request timestamps, or
     * null when none has been saved.
     */
    public static HmacDifference getAuthHmacDifference(Context context) {
        SavePrefs<HmacDifference> savePrefs = new SavePrefs<>(context, HmacDifference.class);
        HmacDifference hmacDifference = savePrefs.load();
        if(hmacDifference != null)
            return hmacDifference;
        return null;
    }

    public static void setHmacDifference(Context context, HmacDifference hmacDifference) {
        SavePrefs<HmacDifference> savePrefsAuth = new SavePrefs<>(context, HmacDifference.class);
        savePrefsAuth.save(hmacDifference);
    }

    /**
     * Loads the SSO account and returns true only when it exists and has a non-empty user ID.
     */
    public static boolean isLoggedInUser(Context context) {
        SavePrefs<SSOAccount> savePrefs = new SavePrefs<>(context, SSOAccount.class);
        SSOAccount ssoAccount = savePrefs.load();
        if(ssoAccount != null && !TextUtils.isEmpty(ssoAccount.getUserId()))
            return true;
        return false;
    }

    /**
     * Only the HTTP status code is copied into the Error. It goes out as a normal onNext item
     * followed by onComplete, not onError, so subscribers must check the item's type to notice the
     * failure.
     */
    public static void returnErrorObject(Response response, @NonNull ObservableEmitter<Object> observableEmitter) {
        Error error = new Error();
        error.setCode(response.code());
        observableEmitter.onNext(error);
        observableEmitter.onComplete();
    }
}
