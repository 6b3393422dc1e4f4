/*
 * Background service that sends every feature request held in the new-requests cache to the
 * server, one send per request. The background task runs the upload loop. Each success callback
 * removes its request from the cache and then writes the cache to disk. Failures are only logged,
 * so the request stays cached.
 */
package com.instabug.featuresrequest.network.service;

import com.instabug.featuresrequest.cache.NewFeatureRequestsCacheManager;
import com.instabug.featuresrequest.models.FeatureRequest;
import com.instabug.library.network.InstabugNetworkBasedBackgroundService;
import com.instabug.library.network.Request;
import com.instabug.library.util.InstabugSDKLogger;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;

public class AddNewFeatureUploaderService extends InstabugNetworkBasedBackgroundService {

    private void uploadNewFeatureRequests() throws JSONException, IOException {
        List<FeatureRequest> newFeatureRequests = NewFeatureRequestsCacheManager.getNewFeatureRequests();
        InstabugSDKLogger.d(this, "Found " + newFeatureRequests.size() + " new featureRequests in cache");

        // Sends may finish after the loop moves on, so each callback captures its own final
        // featureRequest rather than a shared variable.
        for (final FeatureRequest featureRequest : newFeatureRequests) {
            InstabugSDKLogger.d(this, "Sending featureRequest:  " + featureRequest);
            FeatureRequestSender.getInstance().send(this, featureRequest, new Request.Callbacks<Boolean, Throwable>() {
                @Override
                public void onSucceeded(Boolean aBoolean) {
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "featureRequest " + featureRequest + " synced successfully");
                    // Synced requests are removed from the local cache
                    FeatureRequest deletedFeatureRequest = NewFeatureRequestsCacheManager.deleteNewFeatureRequest(featureRequest);
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "featureRequest deleted: " + deletedFeatureRequest);
                    // Saving right after each deletion keeps the on-disk cache in step, so a
                    // synced request is not read back as new.
                    NewFeatureRequestsCacheManager.saveCacheToDisk();
                }

                @Override
                public void onFailed(Throwable throwable) {
                    InstabugSDKLogger.d(AddNewFeatureUploaderService.this, "Something went wrong while sending featureRequest: " + featureRequest);
                }
            });
        }

    }

    @Override
    protected void runBackgroundTask() throws IOException, JSONException {
        uploadNewFeatureRequests();
    }
}
