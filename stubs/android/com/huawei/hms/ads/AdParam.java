// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads), which no registry here serves: an ad request.
package com.huawei.hms.ads;

public class AdParam {

    private AdParam() {
    }

    public static final class Builder {
        public AdParam build() {
            return new AdParam();
        }
    }
}
