/*
 * Keeps StorageObject instances in a Room table as encrypted JSON plus an encrypted class name,
 * and rebuilds them on request. Every public method queues its work on one single-thread executor,
 * so saves, removals and fetches run one at a time in submission order, off the caller's thread. A
 * fetch decrypts each row, recreates the object through reflection and Gson, and copies the row id
 * and timestamp onto it so that a later removeObject can find the same row. Rows that cannot be
 * restored are deleted during the fetch.
 */
package com.obsalio

import com.google.gson.Gson
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal class RoomPersistenceAdapter {

    private val obsalioRoomDao: NMRoomUtil
    private val gson: Gson = GsonUtil.gsonForStorage()
    private val executorService: ExecutorService = Executors.newSingleThreadExecutor()

    init {
        val context = NMMainModule.getContext()
        obsalioRoomDao = NMRoom.getDatabase(context).obsalioRoomDao()
    }

    /**
     * Returns null only when the query itself fails; no rows gives an empty list. The current time
     * is passed to the DAO query.
     */
    private fun fetchObjectsInDatabase(): MutableList<StorageObject>? {
        try {
            val objects = ArrayList<StorageObject>()
            val requests: List<NMRoom.Request> = obsalioRoomDao.getAllRequests(System.currentTimeMillis())
            for (request in requests) {
                try {
                    val json = EncryptionUtil.decrypt(request.data)
                    // The class name is stored encrypted and loaded by reflection; an
                    // undecryptable row, an unknown class or a class that is not a StorageObject
                    // all end in the catch below.
                    val cls = Class.forName(EncryptionUtil.decrypt(request.className))
                    val storageObject = gson.fromJson(json, cls) as StorageObject
                    // Carrying the row id and timestamp lets removeObject and
                    // insertObjectToDatabase recognise this object as already stored.
                    storageObject.storageId = request.id
                    storageObject.timestamp = request.timestamp
                    objects.add(storageObject)
                } catch (e: Throwable) {
                    // The still-encrypted className is passed as stored, so it matches the column
                    // written by insert.
                    removeObjectFromDatabase(
                        request.id,
                        request.timestamp,
                        request.className
                    )
                    NMSDKModule.getLogger()
                        .d("Failed to decrypt request with id \"" + request.id + "\". Removed from database.")
                }
            }
            return objects
        } catch (e: Throwable) {
            NMSDKModule.getLogger().d("Fetch query failed.")
            return null
        }
    }

    private fun insertObjectToDatabase(`object`: StorageObject) {
        // A storageId of -1 marks an object that has never been stored; objects returned by fetch
        // carry their row id, so saving them again writes nothing.
        if (`object`.storageId == -1L) {
            try {
                val json = gson.toJson(`object`)
                val encryptedData = EncryptionUtil.encrypt(json)
                val encryptedClass = EncryptionUtil.encrypt(`object`.javaClass.name)
                val timestamp = `object`.timestamp
                val request = NMRoom.Request(0, encryptedData, encryptedClass, timestamp)
                obsalioRoomDao.insertRequest(request)
            } catch (e: Throwable) {
                NMSDKModule.getLogger().d("Insert object failed.")
            }

        }
    }

    private fun removeObjectFromDatabase(id: Long, timestamp: Long, className: String?) {
        try {
            obsalioRoomDao.removeObject(id, timestamp, className)
        } catch (e: Exception) {
            NMSDKModule.getLogger().d("Delete object failed.")
        }

    }

    /**
     * The listener runs on the executor thread, not on the caller's thread, and receives null if
     * the query failed.
     */
    fun fetchObjects(listener: OnFetchCompletedListener) {
        executorService.execute { listener.onFetchCompleted(fetchObjectsInDatabase()) }
    }

    /**
     * The class name is encrypted here so that it can be compared with the encrypted className
     * column written at insert.
     */
    fun removeObject(obj: StorageObject) {
        executorService.execute {
            removeObjectFromDatabase(
                obj.storageId,
                obj.timestamp,
                EncryptionUtil.encrypt(obj.javaClass.name)
            )
        }
    }

    fun saveObject(obj: StorageObject) {
        executorService.execute { insertObjectToDatabase(obj) }
    }

    internal interface OnFetchCompletedListener {
        fun onFetchCompleted(objects: List<StorageObject>?)
    }
}
