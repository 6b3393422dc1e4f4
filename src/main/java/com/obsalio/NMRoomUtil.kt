/*
 * Runs the request table's queries on the shared NMRoom helper: requests are inserted, read back
 * in id order up to a given time, and removed only on an exact match of id, time and class name.
 */
package com.obsalio

import android.content.ContentValues

/**
 * The queries of the SDK's request table.
 */
internal class NMRoomUtil(private val database: NMRoom) {

    /** The requests made up to the given time, oldest first. */
    fun getAllRequests(now: Long): List<NMRoom.Request> {
        val requests = ArrayList<NMRoom.Request>()
        database.readableDatabase.rawQuery(
            "SELECT id, data, className, timestamp FROM requests WHERE timestamp <= ? ORDER BY id",
            arrayOf(now.toString())
        ).use { cursor ->
            while (cursor.moveToNext()) {
                requests.add(NMRoom.Request(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(3)))
            }
        }
        return requests
    }

    fun insertRequest(request: NMRoom.Request) {
        val values = ContentValues()
        // An id of 0 is left out so AUTOINCREMENT assigns a new one; a nonzero id is stored as
        // given, and if it already exists insert returns -1 instead of throwing.
        if (request.id != 0L) {
            values.put("id", request.id)
        }
        values.put("data", request.data)
        values.put("className", request.className)
        values.put("timestamp", request.timestamp)
        database.writableDatabase.insert("requests", null, values)
    }

    fun removeObject(id: Long, timestamp: Long, className: String?) {
        database.writableDatabase.delete(
            "requests", "id = ? AND timestamp = ? AND className = ?",
            arrayOf(id.toString(), timestamp.toString(), className.orEmpty())
        )
    }
}
