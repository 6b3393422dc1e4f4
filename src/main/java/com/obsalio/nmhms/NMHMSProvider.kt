/*
 * Registers the Huawei Mobile Services provider with Obsalio when HMS reports SUCCESS on the
 * device, and logs each outcome through an inline callback. Without HMS, or with a null context,
 * nothing is registered and a single message is logged.
 */
package com.obsalio.nmhms

import android.content.Context
import android.util.Log
import com.huawei.hms.api.HuaweiApiAvailability
import com.obsalio.NMProvider
import com.obsalio.Obsalio
import com.obsalio.callbacks.NMProviderRegistrationCallback

class NMHMSProvider : NMProvider {

    private fun isHmsAvailable(context: Context?): Boolean {
        // ConnectionResult is fully qualified because the bare name is not imported in this file.
        return context != null && HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    override fun register(context: Context) {
        if (isHmsAvailable(context)) {
            Obsalio.registerProviderComponent(NMHMSProviderImpl(context), object : NMProviderRegistrationCallback {
                override fun onFailure(error: String?) {
                    Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: $error")
                }

                override fun onSuccess() {
                    Log.i("OBSALIO", "Obsalio HMS Component was initialized.")
                }

                // Called when registration succeeds by switching providers; the log marks this
                // case as unexpected for HMS.
                override fun onSuccessBySwitch() {
                    Log.i("OBSALIO", "Obsalio HMS Component was reselected as NMProvider. This should not happen! Please inform Obsalio Support!!")
                }
            })
        } else {
            Log.i("OBSALIO", "Obsalio HMS Component was NOT initialized. Reason :: HuaweiMobileServices are not available on device.")
        }
    }
}
