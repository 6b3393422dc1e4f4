package com.renvodex.filgoal.engine.servicefactory.response;

/**
 * The recommendation widget's answer: success and its items.
 */
public class GetSpeakolItemsResponse {

    /**
     * A missing "success" key parses as false, so such an answer counts as a failure.
     */
    public boolean success;
    public SpeakolPayLoad payLoad;

    public boolean isSuccess() {
        return success;
    }

    public SpeakolPayLoad getPayLoad() {
        return payLoad;
    }

}
