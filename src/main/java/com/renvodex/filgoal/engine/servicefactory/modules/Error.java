package com.renvodex.filgoal.engine.servicefactory.modules;

/**
 * A failed request as the request runner hands it to its listener: the HTTP status code, or 400 when the body could not be read or parsed.
 */
public class Error {

    /**
     * Holds either an HTTP status or 400, so a 400 here can't tell a real Bad Request from a body
     * that failed to parse.
     */
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
