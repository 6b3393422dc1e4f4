// Stand-in for HMS Core's OAID reader (com.huawei.opendevice.open), which no registry here serves.
// A phone without HMS Core has no OAID to give: the answer is null.
package com.huawei.opendevice.open;

import android.content.Context;
import android.util.Pair;

public final class OaidManager {

    private OaidManager() {
    }

    /** The OAID and whether tracking is limited, or null when there is none. */
    public static Pair<String, Boolean> getOaid(Context context, String packageName) throws OaidException {
        return null;
    }
}
