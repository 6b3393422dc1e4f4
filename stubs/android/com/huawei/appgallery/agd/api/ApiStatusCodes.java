// Stand-in for HUAWEI AppGallery's AGD API (com.huawei.appgallery.agd.api), which no registry here
// serves: names of status codes, for logs.
package com.huawei.appgallery.agd.api;

public final class ApiStatusCodes {

    private ApiStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        return "status " + statusCode;
    }
}
