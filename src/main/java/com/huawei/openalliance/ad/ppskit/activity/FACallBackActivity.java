/*
 * Acts as a short-lived bridge that asks a bound service for a resolution to open a target,
 * launches that resolution, and reports the outcome to whoever started the activity. onCreate
 * reads a callback id, an ad record and an origin from the intent, arms a timeout, and binds the
 * service. The service's result callback either starts the resolution for a result or fails, and
 * onActivityResult turns the resolution's outcome into a success report or a failure. Every
 * failure path goes through callbackFailedAndFinish, and the shared callbackDone flag keeps a late
 * timeout from acting once a result or failure has been handled.
 */
package com.huawei.openalliance.ad.ppskit.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.huawei.android.hms.ppskit.AgdsCallbacks;
import com.huawei.android.hms.ppskit.AgdsServiceInterface;
import com.huawei.appgallery.agd.api.ApiStatusCodes;
import com.huawei.appgallery.agd.api.StartAbilityResult;
import com.huawei.appmarket.framework.coreservice.Status;
import com.huawei.openalliance.ad.ppskit.db.bean.ContentRecord;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigManager;
import com.huawei.openalliance.ad.ppskit.FaActionSender;
import com.huawei.openalliance.ad.ppskit.AppLog;
import com.huawei.openalliance.ad.ppskit.processor.AdEventReporter;
import com.huawei.openalliance.ad.ppskit.uriaction.UriActionManager;
import com.huawei.openalliance.ad.ppskit.utils.SdkTypeUtil;
import com.huawei.openalliance.ad.ppskit.utils.TaskScheduler;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;

import org.json.JSONObject;

public class FACallBackActivity extends SafeActivity {

    private static final String TAG = "FAActivity";

    /**
     * Matched in onActivityResult to recognise the resolution started from the service result
     * callback.
     */
    private static final int REQUEST_CODE_RESOLUTION = 101;
    /**
     * Value of StartAbilityResult.getStartResult() treated as success; inside this class it
     * shadows the inherited Activity.RESULT_OK, which is -1.
     */
    private static final int RESULT_OK = 0;

    /**
     * The intent is restricted to a single package before binding, so this action alone does not
     * pick the target.
     */
    private static final String AGDS_SERVICE_ACTION = "com.huawei.android.hms.ppskit.PPS_AGDS_SERVICE";

    private ContentRecord contentRecord;

    /**
     * Echoed back in every callbackFaAction message so the receiver can match the reply to its
     * request.
     */
    private String callbackId;

    /**
     * Three-state origin: true sends results through FaActionSender, false uses the
     * UriActionManager callback, and null notifies no caller at all, leaving only event reports.
     */
    private Boolean isOpenFaAction;

    /**
     * Set when the service result arrives or a failure is handled; only the timeout reads it.
     */
    private boolean callbackDone = false;

    /**
     * Codes seen here are -1 for general failure, -2 when the resolution cannot open the target
     * and -3 for timeout; errors from reporting or notifying are logged and swallowed so that
     * finish() is still reached.
     */
    private void callbackFailedAndFinish(int code) {
        callbackDone = true;
        try {
            if (contentRecord != null) {
                AdEventReporter.reportFaEvent(FACallBackActivity.this, contentRecord, "faOpenFail", 1, code);
            }
            callbackFromFAActivity(code);
        } catch (Throwable e) {
            AppLog.warn(TAG, "callbackFailedAndFinish, error: %s", e.getClass().getSimpleName());
        }
        finish();
    }

    /**
     * The delay is looked up per caller package, so this needs contentRecord to be non-null, which
     * onCreate checks before calling it.
     */
    private void scheduleTimeout() {
        TaskScheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Once onResult or a failure has set the flag, the timeout does nothing.
                if (callbackDone) {
                    return;
                }
                AppLog.warn(TAG, "time out, finish");
                callbackFailedAndFinish(-3);
            }
        }, ConfigManager.getInstance(getApplicationContext()).getFaCallbackTimeout(contentRecord.getCallerPackageName()));
    }

    /**
     * Sends the failure code to the caller chosen by isOpenFaAction; with a null origin nothing is
     * sent.
     */
    private void callbackFromFAActivity(int code) {
        // a timeout is reported to the caller as a general failure
        if (code == -3) {
            // Example: a timeout passes -3 here and the caller receives resultCode -1.
            code = -1;
        }
        if (isOpenFaAction != null && isOpenFaAction) {
            try {
                // Produces a message such as {"callbackId": <id>, "resultCode": -1}.
                JSONObject params = new JSONObject();
                params.put("callbackId", callbackId);
                params.put("resultCode", code);
                FaActionSender.getInstance(getApplicationContext()).send("callbackFaAction",
                        params.toString(), null, null);
            } catch (Throwable e) {
                AppLog.warn(TAG, "CmdOpenFAAction.callbackFromFAActivity: exception: %s", e.getClass().getSimpleName());
            }
        } else if (isOpenFaAction != null && !isOpenFaAction && UriActionManager.getCallback() != null) {
            UriActionManager.getCallback().onCallback(code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.info(TAG, "onActivityResult: requestCode:%s, resultCode:%s", requestCode, resultCode);
        try {
            // Any other request code, a null parsed result or a non-zero start result falls
            // through to failure -2.
            if (requestCode == REQUEST_CODE_RESOLUTION) {
                StartAbilityResult result = StartAbilityResult.from(data);
                AppLog.info(TAG, "startAbility result: %s", result);
                if (result != null) {
                    AppLog.info(TAG, "code: %s, desc: %s", result.getLoadResult(), result.getLoadResultDesc());
                    AppLog.info(TAG, "startResult: %s, desc: %s", result.getStartResult(), result.getStartResultDesc());
                    AppLog.info(TAG, "bundleName: %s", result.getBundleName());
                    AppLog.info(TAG, "moduleName: %s", result.getModuleName());
                    AppLog.info(TAG, "abilityName: %s", result.getAbilityName());
                    AppLog.info(TAG, "callerContext: %s", result.getCallerContext());
                    // On success openFaAction callers get resultCode 200; local callers get no
                    // callback on success, only the success event.
                    if (result.getStartResult() == RESULT_OK) {
                        if (isOpenFaAction != null && isOpenFaAction) {
                            JSONObject params = new JSONObject();
                            params.put("callbackId", callbackId);
                            params.put("resultCode", 200);
                            FaActionSender.getInstance(getApplicationContext()).send("callbackFaAction",
                                    params.toString(), null, null);
                        }
                        if (contentRecord != null) {
                            AdEventReporter.reportFaEvent(FACallBackActivity.this, contentRecord, "faOpenSuccess", 1, null);
                        }
                        // The return skips the failure call below, so a success is never also
                        // reported as a failure.
                        finish();
                        return;
                    }
                }
            }
            callbackFailedAndFinish(-2);
        } catch (Throwable e) {
            AppLog.warn(TAG, "onActivityResult: exception: %s", e.getClass().getSimpleName());
            callbackFailedAndFinish(-2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppLog.info(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        try {
            Intent intent = getIntent();
            if (intent == null) {
                AppLog.warn(TAG, "onCreate: getIntent is null");
            } else {
                callbackId = intent.getStringExtra("callbackId");
                contentRecord = (ContentRecord) intent.getSerializableExtra("contentRecord");
                // An origin other than "openFaAction" or "localAction", including a missing extra,
                // leaves isOpenFaAction null.
                if ("openFaAction".equals(intent.getStringExtra("from"))) {
                    isOpenFaAction = true;
                } else if ("localAction".equals(intent.getStringExtra("from"))) {
                    isOpenFaAction = false;
                } else {
                    isOpenFaAction = null;
                }
                // Without a record no timeout is armed and nothing is bound; control falls through
                // to failure -1.
                if (contentRecord == null) {
                    AppLog.warn(TAG, "onCreate: contentRecord is null");
                } else {
                    // The timeout is armed before binding, so a bind that never connects still
                    // ends the activity.
                    scheduleTimeout();
                    ServiceConnection serviceConnection = new ServiceConnection() {
                        @Override
                        public void onServiceConnected(ComponentName name, IBinder service) {
                            AppLog.debug(TAG, "onAIDLServiceConnected");
                            try {
                                AgdsServiceInterface agdsServiceLocal = AgdsServiceInterface.Stub.asInterface(service);
                                // The request sent to the service carries slot, content, template,
                                // API version and caller package taken from the record.
                                JSONObject params = new JSONObject();
                                params.put("slotid", contentRecord.getSlotId());
                                params.put("content_id", contentRecord.getContentId());
                                params.put("templateId", contentRecord.getTemplateId());
                                params.put("apiVer", contentRecord.getApiVer());
                                params.put("caller_package_name", contentRecord.getCallerPackageName());
                                agdsServiceLocal.callResult(params.toString(), new AgdsCallbacks.ResultCallback() {
                                    @Override
                                    public void onResult(int resultCode, Status result) {
                                        try {
                                            // Set first, which disables the timeout; from here the
                                            // outcome comes only from this callback or from
                                            // onActivityResult.
                                            callbackDone = true;
                                            // Only resultCode 200 with a non-null Status
                                            // continues; anything else is failure -1.
                                            if (resultCode == 200 && result != null) {
                                                AppLog.info(TAG, "statusCode: %s, status: %s", result.getStatusCode(), ApiStatusCodes.getStatusCodeString(result.getStatusCode()));
                                                if (result.hasResolution()) {
                                                    // The resolution is launched first; for status codes
                                                    // other than 6 and 0 the activity then still reports
                                                    // failure -2 and finishes straight after launching.
                                                    result.startResolutionForResult(FACallBackActivity.this, REQUEST_CODE_RESOLUTION);
                                                    if (result.getStatusCode() != 6 && result.getStatusCode() != 0) {
                                                        AppLog.warn(TAG, "can not open service directly");
                                                        callbackFailedAndFinish(-2);
                                                    }
                                                    return;
                                                } else {
                                                    AppLog.warn(TAG, "callbackResult: result.resolution is null");
                                                    callbackFailedAndFinish(-1);
                                                }
                                            } else {
                                                AppLog.warn(TAG, "callbackResult: callbackFail");
                                                callbackFailedAndFinish(-1);
                                            }
                                        } catch (Throwable e) {
                                            AppLog.warn(TAG, "StartAbilityRequestBuilder.callback.onResult: exception: %s", e.getClass().getSimpleName());
                                            callbackFailedAndFinish(-1);
                                        }
                                    }
                                });
                            } catch (Throwable e) {
                                AppLog.warn(TAG, "agdsServiceApi.callResult exception: %s", e.getClass().getSimpleName());
                                callbackFailedAndFinish(-1);
                            }
                        }

                        // A disconnect at any time, even after a result arrived, reports failure
                        // -1 and finishes.
                        @Override
                        public void onServiceDisconnected(ComponentName name) {
                            AppLog.warn(TAG, "onServiceDisconnected");
                            callbackFailedAndFinish(-1);
                        }
                    };

                    Intent intentLocal = new Intent(AGDS_SERVICE_ACTION);
                    // Default target package; replaced by this app's own package when the SDK type
                    // is 3.
                    String pkgName = PackageUtil.getServicePackageName(getApplicationContext());
                    Integer sdkType = SdkTypeUtil.getSdkType(FACallBackActivity.this);
                    if (sdkType != null) {
                        // SDK type 3: bind to the service inside this package
                        if (3 == sdkType) {
                            pkgName = getPackageName();
                            AppLog.info(TAG, "SdkType.FAT， pkgName: %s", pkgName);
                        }
                        // With the package set, binding resolves only to the service in that
                        // package.
                        intentLocal.setPackage(pkgName);
                        bindService(intentLocal, serviceConnection, Context.BIND_AUTO_CREATE);
                        // Returning here leaves the activity open, waiting for onServiceConnected
                        // or the timeout.
                        return;
                    } else {
                        AppLog.warn(TAG, "cannot get sdkType");
                    }
                }
            }
            // Reached when the intent is null, the record is null or the SDK type cannot be read.
            callbackFailedAndFinish(-1);
        } catch (Throwable e) {
            AppLog.warn(TAG, "onCreate: exception: %s", e.getClass().getSimpleName());
            // Failures while reading the intent or binding also end the activity with code -1.
            callbackFailedAndFinish(-1);
        }
    }

    @Override
    protected void onDestroy() {
        AppLog.info(TAG, "onDestroy");
        super.onDestroy();
    }
}
