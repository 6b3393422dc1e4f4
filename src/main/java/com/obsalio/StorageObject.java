package com.obsalio;

/**
 * An object the SDK keeps in its database: the row id it was stored under (-1 before it is
 * stored) and the time it was made.
 */
public class StorageObject {

    /**
     * Transient, like the timestamp, so neither goes into a request body. -1 until a row id is
     * set.
     */
    private transient long storageId = -1;

    /**
     * Set at construction, in epoch milliseconds.
     */
    private transient long timestamp = System.currentTimeMillis();

    public long getStorageId() {
        return storageId;
    }

    public void setStorageId(long storageId) {
        this.storageId = storageId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
