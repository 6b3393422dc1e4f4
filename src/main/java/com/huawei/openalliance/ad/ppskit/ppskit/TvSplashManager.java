/*
 * Pre-caches TV splash ads in the background for the package and slot id stored in ConfigSp. It
 * stops early if a matching Mgt app is installed, the splash feature is disabled or the daily
 * limit is reached. cacheTvSplash builds an AdSlotParam through buildAdSlotParam, adds the OAID
 * and client info, sends it through AdRequestProcessor and hands the response to a SimpleListener.
 * A request date and counter kept in ConfigSp cap successful requests per calendar day. The class
 * is a singleton holding the application context and one ConfigSp shared by all calls.
 */
package com.huawei.openalliance.ad.ppskit.ppskit;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.huawei.openalliance.ad.ppskit.beans.metadata.App;
import com.huawei.openalliance.ad.ppskit.beans.parameter.AdSlotParam;
import com.huawei.openalliance.ad.ppskit.beans.server.AdContentRsp;
import com.huawei.openalliance.ad.ppskit.constant.ContentProviderUris;
import com.huawei.openalliance.ad.ppskit.AdContentListener;
import com.huawei.openalliance.ad.ppskit.handlers.ConfigSpHandler;
import com.huawei.openalliance.ad.ppskit.ConfigSp;
import com.huawei.openalliance.ad.ppskit.Logger;
import com.huawei.openalliance.ad.ppskit.processor.AdRequestProcessor;
import com.huawei.openalliance.ad.ppskit.utils.ClientInfoUtil;
import com.huawei.openalliance.ad.ppskit.utils.SdkTypeUtil;
import com.huawei.openalliance.ad.ppskit.utils.DeviceScreenUtil;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;
import com.huawei.openalliance.ad.ppskit.utils.TaskExecutor;
import com.huawei.openalliance.ad.ppskit.OaidReader;
import com.huawei.opendevice.open.OaidManager;
import com.huawei.opendevice.open.OaidException;

import java.util.ArrayList;
import java.util.List;

public class TvSplashManager {
    private static final String logTag = "TvSplashManager";

    private static final byte[] instanceLock = new byte[0];
    private static TvSplashManager instance;
    private Context context;
    private ConfigSp configHandler;

    public static TvSplashManager getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new TvSplashManager(context);
            }
            return instance;
        }
    }

    private TvSplashManager(Context context) {
        this.context = context.getApplicationContext();
        configHandler = ConfigSpHandler.getInstance(this.context);
    }

    /**
     * Stores the app version only when none is recorded yet. Once a non-empty version is stored,
     * later calls leave it unchanged even if the installed version differs.
     */
    public void saveAppVersion() {
        if (TextUtils.isEmpty(configHandler.getRecordedAppVersion())) {
            String version = PackageUtil.getAppVersion(context);
            configHandler.setRecordedAppVersion(version);
        }
    }

    public void cacheTvSplash() {
        // Everything in run executes on a TaskExecutor thread, so the caller gets no result and
        // cannot tell whether a request was made.
        TaskExecutor.submit(new Runnable() {
            @Override
            public void run() {
                // has already installed mgt apk, dont request ads
                if (TvInstallChecker.getInstance(context).hasInstalledMgtApk()) {
                    Logger.i(logTag, "already installed mgt apk, not request ad");
                    return;
                }
                if (!configHandler.isWisSplashEnabled()) {
                    Logger.i(logTag, "wisSplash disabled, not request ad");
                    return;
                }
                long startCacheTime = SdkTypeUtil.getCurrentTime();
                String currentDate = SdkTypeUtil.formatCurrentDate("yyyy-MM-dd");
                String requestDate = configHandler.getTvSplashCacheDate();
                int requestTimes = configHandler.getTvSplashCacheCount();
                // restart requestTimes for a new day
                if (!currentDate.equals(requestDate)) {
                    requestTimes = 0;
                } else {
                    // daily request limit already reached, don't request
                    if (requestTimes >= configHandler.getTvSplashMaxCacheCount()) {
                        Logger.w(logTag, "cache ad time too many times for:" + currentDate);
                        return;
                    }
                }
                String currentPkg = configHandler.getTvSplashPkg();
                if (TextUtils.isEmpty(currentPkg)) {
                    Logger.i(logTag, "current pkg is null");
                    return;
                }
                Logger.i(logTag, "startCacheTvSplash");
                AdSlotParam adRequest = buildAdSlotParam(currentPkg);
                if (adRequest == null) {
                    Logger.i(logTag, "adSlotParam is null, not request ad");
                    return;
                }
                // Overrides the OAID and track-limited flag that buildAdSlotParam may have set,
                // but only when OaidReader returns a pair; on null, the builder's values stay.
                Pair<String, Boolean> pair = OaidReader.readOaid(context, context.getPackageName());
                if (pair != null) {
                    adRequest.setOaid(pair.first);
                    adRequest.setTrackLimited(pair.second.booleanValue());
                }
                adRequest.setClientInfo(ClientInfoUtil.getClientInfo(context));
                AdRequestProcessor processor = new AdRequestProcessor(context);
                processor.setSdkVersion("3.4.69.302");
                long startTime = System.currentTimeMillis();
                // The request runs synchronously on this worker thread, and processResponse is
                // called whatever response comes back.
                AdContentRsp rsp = processor.requestAd(currentPkg, adRequest, 16);
                AdContentListener.SimpleListener listener = new AdContentListener.SimpleListener(context,
                        "3.4.69.302", adRequest.getOaid(), false);
                processor.processResponse(currentPkg, rsp, adRequest, listener, null, startTime, false);
                // save request info
                if (rsp != null && rsp.getRetcode() == 200) {
                    configHandler.setTvSplashCacheTime(startCacheTime);
                    configHandler.setTvSplashCacheDate(currentDate);
                    configHandler.setTvSplashCacheCount(requestTimes + 1);
                }
            }
        }, 7, false);
    }

    /**
     * Returns null when no usable slot id is stored, which makes cacheTvSplash stop; the literal
     * string NULL counts as no slot id. Otherwise the single slot id, the screen width and height,
     * and the given package go into the builder.
     */
    private AdSlotParam buildAdSlotParam(String pkg) {
        String slotId = configHandler.getTvSplashSlotId();
        if (TextUtils.isEmpty(slotId) || "NULL".equals(slotId)) {
            Logger.i(logTag, "current pkg has no slotId: %s", pkg);
            return null;
        }
        AdSlotParam.Builder builder = new AdSlotParam.Builder();
        List<String> slotIds = new ArrayList<String>();
        slotIds.add(slotId);
        App app = new App(context, pkg);
        try {
            builder.setSlotIds(slotIds).setAdType(16).setTest(Boolean.FALSE).setApp(app).setDeviceType(8)
                    .setOrientation(0).setWidth(DeviceScreenUtil.getScreenWidth(context, 0))
                    .setHeight(DeviceScreenUtil.getScreenHeight(context, 0)).setRequestPackage(pkg);
            builder.setRequestMode(Integer.valueOf(0));
            // If reading the OAID throws, only the OAID and track-limited flag are left unset.
            Pair<String, Boolean> ppsOaid = OaidManager.getOaid(context, context.getPackageName());
            if (ppsOaid != null) {
                builder.setOaid(ppsOaid.first).setTrackLimited(ppsOaid.second);
            }
        } catch (OaidException e) {
            Logger.w(logTag, "get oaid exception");
        }
        return builder.build();
    }

    /**
     * Triggers caching by querying START_CACHE_URI through the content resolver. Any exception
     * from the resolver or provider is only logged, so callers see neither a result nor an error.
     */
    public void startCache() {
        Logger.i(logTag, "startCache");
        try {
            context.getContentResolver().query(
                    ContentProviderUris.START_CACHE_URI, null, null, null, null);
        } catch (IllegalArgumentException e) {
            Logger.w(logTag, "startCache IllegalArgumentException");
        } catch (Exception e) {
            Logger.w(logTag, "startCache " + e.getClass().getSimpleName());
        }
    }
}
