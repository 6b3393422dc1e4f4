// Stand-in for Google Mobile Ads (play-services-ads): only the image asset type that custom
// format ads hand out.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

public abstract class NativeAd {

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
