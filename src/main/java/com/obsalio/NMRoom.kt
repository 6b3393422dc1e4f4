/*
 * Opens one SQLite database per process through getDatabase, whose double-checked lock on a
 * volatile instance yields a single NMRoom even under concurrent calls; the requests table holds
 * each request's data, class name and time, and the NMRoomUtil made once with this helper runs its
 * queries.
 */
package com.obsalio

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The SDK's database of requests kept on the device (their data and class name encrypted).
 */
internal class NMRoom private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    private val dao = NMRoomUtil(this)

    fun obsalioRoomDao(): NMRoomUtil = dao

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE requests (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, " +
                "className TEXT NOT NULL, timestamp INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Any version change drops the table, and every kept request with it, before the table is
        // created again.
        db.execSQL("DROP TABLE IF EXISTS requests")
        onCreate(db)
    }

    data class Request(val id: Long, val data: String, val className: String, val timestamp: Long)

    companion object {
        private const val DATABASE_NAME = "obsalio.db"
        private const val DATABASE_VERSION = 1

        @Volatile
        private var instance: NMRoom? = null

        fun getDatabase(context: Context): NMRoom =
            instance ?: synchronized(this) {
                instance ?: NMRoom(context.applicationContext).also { instance = it }
            }
    }
}
