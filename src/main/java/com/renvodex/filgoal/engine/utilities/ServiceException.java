package com.renvodex.filgoal.engine.utilities;

/**
 * A failed service request: its error code (the HTTP status) and a message.
 */
public class ServiceException extends Exception {

    /**
     * Final, so the code stays what the thrower passed even when the exception is rethrown.
     */
    private final int errorCode;

    public ServiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
