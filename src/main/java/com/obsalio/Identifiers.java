package com.obsalio;

/**
 * The ids of the SDK's current session; the session id is set when the SDK starts.
 */
public class Identifiers {

    /**
     * Null until the SDK starts and sets it.
     */
    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
