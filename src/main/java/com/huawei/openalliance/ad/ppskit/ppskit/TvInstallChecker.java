/*
 * Detects whether any app signed with a certificate listed in the stored MgtCertRecord entries is
 * installed, and reports event 16 to MgtEventHandler when one is. One path scans all records on a
 * background task. The other is a package receiver, registered only on TV devices, that checks
 * each newly added or replaced package. Both compare the installed package's certificate
 * fingerprint from PackageUtil with the recorded fingerprints. The class is a process-wide
 * singleton, and the installReceiver field links registerInstallReceiver and
 * unregisterInstallReceiver.
 */
package com.huawei.openalliance.ad.ppskit.ppskit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.db.bean.MgtCertRecord;
import com.huawei.openalliance.ad.ppskit.handlers.MgtEventHandler;
import com.huawei.openalliance.ad.ppskit.handlers.MgtCertHandler;
import com.huawei.openalliance.ad.ppskit.Logger;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;
import com.huawei.openalliance.ad.ppskit.utils.CollectionUtil;
import com.huawei.openalliance.ad.ppskit.utils.DeviceScreenUtil;
import com.huawei.openalliance.ad.ppskit.utils.PackageUtil;
import com.huawei.openalliance.ad.ppskit.utils.TaskExecutor;

import java.util.List;
import java.util.Locale;

public class TvInstallChecker {
    private static final String logTag = "TvInstallChecker";

    private static final byte[] instanceLock = new byte[0];
    private static TvInstallChecker instance;
    private Context context;
    /**
     * Non-null while a receiver instance exists. unregisterInstallReceiver clears it, so the next
     * registration builds a fresh one.
     */
    private BroadcastReceiver installReceiver;

    /**
     * Creation is locked so only one instance is ever built. The first caller's context is used
     * and contexts passed on later calls are ignored.
     */
    public static TvInstallChecker getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new TvInstallChecker(context);
            }
            return instance;
        }
    }

    /**
     * Runs the scan on a TaskExecutor thread, so this returns at once; the event is the only
     * output.
     */
    public void checkAllInstalledApkInMgt() {
        Logger.i(logTag, "checkAllInstalledApkInMgt");
        TaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (hasInstalledMgtApk()) {
                    MgtEventHandler.getInstance(context).onEvent(16, "already installed mgtApk");
                }
            }
        });
    }

    private TvInstallChecker(Context context) {
        // Keeps the application context because the singleton lives as long as the process, longer
        // than any activity passed in.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns true at the first record whose package yields a non-empty fingerprint found in that
     * record's fingerprints, trying the upper-case form and then the lower-case form so stored
     * entries in either case match. Null records, null package names and null fingerprint data are
     * skipped, and a null or empty record list gives false. Reads storage on the calling thread;
     * the callers here invoke it from background tasks.
     */
    public boolean hasInstalledMgtApk() {
        List<MgtCertRecord> records = MgtCertHandler.getInstance(context).getAllRecords();
        if (CollectionUtil.isEmpty(records)) {
            return false;
        }
        for (MgtCertRecord record : records) {
            if (record != null && record.getPackageName() != null) {
                String digest = PackageUtil.getCertFingerprint(context, record.getPackageName());
                if (!TextUtils.isEmpty(digest) && record.getCertFingerprints() != null
                        && (record.getCertFingerprints().contains(digest.toUpperCase(Locale.getDefault()))
                        || record.getCertFingerprints().contains(digest.toLowerCase(Locale.getDefault())))) {
                    if (Logger.isDebugEnable()) {
                        Logger.i(logTag, "package: %s installed", record.getPackageName());
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public void registerInstallReceiver() {
        try {
            // On devices that are not TV, no receiver is registered, so new installs there are
            // never checked.
            if (DeviceScreenUtil.isTvDevice(context) || DeviceUtil.isTvSystem(context)) {
                if (installReceiver == null) {
                    installReceiver = new InstallReceiver();
                }
                IntentFilter intentFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
                intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
                // Package broadcasts carry a package: URI as their data, so without this scheme
                // the filter would match none of them.
                intentFilter.addDataScheme("package");
                Logger.i(logTag, "register install receiver");
                context.registerReceiver(installReceiver, intentFilter);
            }
        } catch (IllegalStateException e) {
            Logger.w(logTag, "registerReceiver IllegalStateException");
        } catch (Exception e) {
            Logger.w(logTag, "registerReceiver Exception");
        }
    }

    public void unregisterInstallReceiver() {
        try {
            Logger.i(logTag, "unregister install receiver");
            if (installReceiver != null) {
                context.unregisterReceiver(installReceiver);
                installReceiver = null;
            }
        } catch (IllegalStateException e) {
            Logger.w(logTag, "unregisterReceiver IllegalStateException");
        } catch (Exception e) {
            Logger.w(logTag, "unregisterReceiver exception");
        }
    }

    /**
     * Handles one package broadcast. Every failure, including a Throwable, is caught and logged so
     * nothing escapes into broadcast dispatch.
     */
    private class InstallReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent == null) {
                    return;
                }
                Logger.d(logTag, "onReceive action: %s", intent.getAction());
                String dataString = intent.getDataString();
                if (TextUtils.isEmpty(dataString)) {
                    Logger.w(logTag, "installReceiver.onReceive, dataString is empty, action:"
                            + intent.getAction());
                    return;
                }
                // do not check broadcast deliver to other applications
                if (!TextUtils.isEmpty(intent.getPackage())) {
                    Logger.i(logTag, "duplicate broadcast to " + intent.getPackage());
                    return;
                }
                // strip the "package:" prefix
                String packageName = dataString.substring(8);
                Logger.d(logTag, "installReceiver.onReceive, package:" + packageName);
                if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())
                        || Intent.ACTION_PACKAGE_REPLACED.equals(intent.getAction())) {
                    // The fingerprint comes from the installed package, and MgtCertHandler matches
                    // it against its records for that package name.
                    String digest = PackageUtil.getCertFingerprint(context, packageName);
                    if (MgtCertHandler.getInstance(context).matchMgtCert(packageName, digest)) {
                        MgtEventHandler.getInstance(context).onEvent(16, "new install mgtApk " + packageName);
                    }
                }
            } catch (IllegalStateException e) {
                Logger.w(logTag, "installReceiver.onReceive IllegalStateException:" + e.getClass().getSimpleName());
            } catch (Throwable e) {
                Logger.w(logTag, "installReceiver.onReceive Exception:" + e.getClass().getSimpleName());
            }
        }
    }
}
