/*
 * Pairs an int versionCode with a Date lastShowedDate in a mutable bean; versionCode reads 0 and
 * lastShowedDate reads null until their setters run.
 */
package com.renvodex.filgoal.engine.entities;

import java.util.Date;

public class LastUpdateMsgPrefs {

    private int versionCode;
    private Date lastShowedDate;

    public Date getLastShowedDate() {
        return lastShowedDate;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setLastShowedDate(Date lastShowedDate) {
        this.lastShowedDate = lastShowedDate;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
