// Stand-in for HUAWEI Ads Kit (com.huawei.hms.ads.nativead), which no registry here serves: a
// loaded native ad. The NativeAdLoader stand-in never loads one (no HMS).
package com.huawei.hms.ads.nativead;

public abstract class NativeAd {

    public abstract int getCreativeType();

    public abstract void setDislikeAdListener(DislikeAdListener listener);

    public abstract void destroy();
}
