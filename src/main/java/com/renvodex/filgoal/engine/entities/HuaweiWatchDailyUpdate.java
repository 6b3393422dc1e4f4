/*
 * Holds one long value, lastUpdateTimeMillSec, which reads 0 until setLastUpdateTimeMillSec stores
 * a value.
 */
package com.renvodex.filgoal.engine.entities;

public class HuaweiWatchDailyUpdate {
    private long lastUpdateTimeMillSec;

    public long getLastUpdateTimeMillSec() {
        return lastUpdateTimeMillSec;
    }

    public void setLastUpdateTimeMillSec(long updateTime){
        lastUpdateTimeMillSec = updateTime;
    }
}
