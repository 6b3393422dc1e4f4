// Stand-in for Google Mobile Ads (play-services-ads): an Ad Manager request with its custom
// targeting.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class AdManagerAdRequest {

    private final Bundle customTargeting;

    private AdManagerAdRequest(Bundle customTargeting) {
        this.customTargeting = customTargeting;
    }

    public static final class Builder {
        private final Bundle customTargeting = new Bundle();

        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.putStringArrayList(key, new ArrayList<>(values));
            return this;
        }

        public AdManagerAdRequest build() {
            // The targeting is kept here, but unlike the library's request it cannot be read back,
            // since there is no getCustomTargeting.
            return new AdManagerAdRequest(new Bundle(customTargeting));
        }
    }
}
