package com.renvodex.filgoal.engine.servicefactory.modules;

/**
 * How far the server's clock is ahead of the device's, in milliseconds; the HMAC signature's time stamp is corrected by it.
 */
public class HmacDifference {

    /**
     * Server time minus device time. It is negative when the device clock runs ahead of the
     * server's.
     */
    public long difference;

    public long getDifference() {
        return difference;
    }

    public void setDifference(long difference) {
        this.difference = difference;
    }

}
