/*
 * Listens for system broadcasts that close system dialogs or turn the screen off, and reports each
 * one to a single listener as a reason string: "homekey", "recentapps" or "screenoff". start sets
 * the listener and registers one inner receiver on the stored context. stop unregisters the
 * receiver and drops both the receiver and the listener. The receiver maps each broadcast to a
 * reason and passes it through notifyListener, which does nothing once the listener is cleared.
 */
package com.huawei.openalliance.ad.ppskit.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.huawei.openalliance.ad.ppskit.AppLog;
import com.huawei.openalliance.ad.ppskit.utils.DeviceUtil;

/**
 * 系统按键监听
 * 用于监听HOME键、RECENT_APPS键和灭屏
 */
public class SystemActionProcessor {
    private static final String TAG = "SystemActionProcessor";

    private Context context;

    private SystemActionListener listener;

    SystemActionBroadcastReceiver receiver;

    /**
     * 停止监听
     */
    public void stop() {
        // A second stop, or a stop before start, does nothing here, and the listener is cleared
        // only when a receiver was registered.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
            listener = null;
        }
    }

    public class SystemActionBroadcastReceiver extends BroadcastReceiver {

        private static final String REASON_KEY = "reason";

        private static final String HOME_KEY_REASON = "homekey";

        private static final String RECENT_APPS_REASON = "recentapps";

        private static final String SCREEN_OFF_REASON = "screenoff";

        @Override
        public void onReceive(Context context, Intent intent) {
            String action;
            try {
                action = intent.getAction();
                // Home and recent-apps presses arrive as close-system-dialogs broadcasts whose
                // "reason" extra names the cause; any other reason is ignored.
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                    String systemReason = intent.getStringExtra(REASON_KEY);
                    AppLog.logFormat(TAG, "systemReason:%s", systemReason);
                    if (!TextUtils.isEmpty(systemReason)) {
                        if (systemReason.equalsIgnoreCase(HOME_KEY_REASON)) {
                            AppLog.info(TAG, "closedialog SYSTEM_HOME_KEY");
                            notifyListener(systemReason);

                        } else if (systemReason.equalsIgnoreCase(RECENT_APPS_REASON)) {
                            AppLog.info(TAG, "closedialog SYSTEM_RECENT_APPS");
                            notifyListener(systemReason);
                        }
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    AppLog.info(TAG, "receive screen off");
                    // A screen-off broadcast is reported as "screenoff" only when DeviceUtil also
                    // finds the screen off; otherwise it is reported as a home-key press.
                    if (DeviceUtil.isScreenOff(context)) {
                        notifyListener(SCREEN_OFF_REASON);
                    } else {
                        notifyListener(HOME_KEY_REASON);
                    }
                }
            } catch (RuntimeException ex) {
                AppLog.warn(TAG, "onReceive " + ex.getClass().getSimpleName());
            } catch (Throwable t) {
                AppLog.warn(TAG, "onReceive ex: " + t.getClass().getSimpleName());
            }
        }
    }

    public void start(SystemActionListener listener) {
        // The listener is replaced on every call, but the receiver is registered only once, so
        // calling start again just swaps the listener.
        this.listener = listener;
        if (receiver == null) {
            receiver = new SystemActionBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            // The permission argument limits delivery to broadcasters holding that permission, and
            // the null handler runs onReceive on the main thread.
            context.registerReceiver(receiver, intentFilter,
                "android.permission.WRITE_SECURE_SETTINGS", null);
        }
    }

    private void notifyListener(final String reason) {
        if (listener != null) {
            listener.onSystemAction(this, reason);
        }
    }

    public interface SystemActionListener {
        void onSystemAction(SystemActionProcessor processor, String reason);
    }

    public SystemActionProcessor(Context context) {
        this.context = context;
    }

}
