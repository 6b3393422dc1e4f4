// Stand-in for HUAWEI AppGallery's AGD API (com.huawei.appgallery.agd.api), which no registry here
// serves: the outcome of opening an ability, read from a result intent's extras under the names of
// its getters. An intent without them gives null.
package com.huawei.appgallery.agd.api;

import android.content.Intent;
import android.os.Bundle;

public class StartAbilityResult {

    private final Bundle extras;

    private StartAbilityResult(Bundle extras) {
        this.extras = extras;
    }

    public static StartAbilityResult from(Intent data) {
        if (data == null || data.getExtras() == null || !data.hasExtra("startResult")) {
            return null;
        }
        return new StartAbilityResult(data.getExtras());
    }

    public int getLoadResult() {
        return extras.getInt("loadResult", -1);
    }

    public String getLoadResultDesc() {
        return extras.getString("loadResultDesc");
    }

    public int getStartResult() {
        return extras.getInt("startResult", -1);
    }

    public String getStartResultDesc() {
        return extras.getString("startResultDesc");
    }

    public String getBundleName() {
        return extras.getString("bundleName");
    }

    public String getModuleName() {
        return extras.getString("moduleName");
    }

    public String getAbilityName() {
        return extras.getString("abilityName");
    }

    public String getCallerContext() {
        return extras.getString("callerContext");
    }

    @Override
    public String toString() {
        return "StartAbilityResult{startResult=" + getStartResult() + ", loadResult=" + getLoadResult() + "}";
    }
}
