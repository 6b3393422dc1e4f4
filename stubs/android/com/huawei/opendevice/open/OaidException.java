// Stand-in for HMS Core's OAID reader (com.huawei.opendevice.open), which no registry here serves:
// a failed OAID read.
package com.huawei.opendevice.open;

public class OaidException extends Exception {

    public OaidException(String message) {
        super(message);
    }
}
