package com.obsalio;

/**
 * A request to the push server: the path it is posted to, the class its reply is read as, how
 * many times it is retried and whether it is kept until it is sent. Its body is the request's
 * exposed fields.
 */
public abstract class RequestBase extends StorageObject {

    /**
     * Transient, so Gson leaves the retry count and the persistence flag out of the request body.
     */
    private final transient int maxRetryCount;

    private final transient boolean persistent;

    /**
     * No retries and not kept.
     */
    public RequestBase() {
        this(0, false);
    }

    public RequestBase(int maxRetryCount, boolean persistent) {
        this.maxRetryCount = maxRetryCount;
        this.persistent = persistent;
    }

    public abstract String path();

    /**
     * Subclasses override this so their reply is read as a subclass of ResponseBase.
     */
    public Class<? extends ResponseBase> getResponseClass() {
        return ResponseBase.class;
    }

    public int getMaxRetryCount() {
        return maxRetryCount;
    }

    public boolean isPersistent() {
        return persistent;
    }
}
