/*
 * Manages geofence monitoring through the HMS location and geofence services for a list of
 * ObsalioGeofence regions. It reports locations, geofence events and failures back through a
 * LocationOperationResult. A call to performOperations first finds a location: the cached one, the
 * last known one, or a one-shot update. continueWithAddRemove then deletes the geofences
 * registered under the shared broadcast PendingIntent and re-adds the list sorted by nearness to
 * that location. When the list exceeds the active limit, only the nearest regions are added, plus
 * a controller geofence around the device; exiting it reruns performOperations. lastLocation and
 * shouldUpdateGeofences carry state between these steps.
 */
package com.obsalio.nmhms

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.huawei.hmf.tasks.OnCompleteListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.common.ApiException
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.Geofence
import com.huawei.hms.location.GeofenceData
import com.huawei.hms.location.GeofenceRequest
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obsalio.GeofenceEventType
import com.obsalio.LocationOperationResult
import com.obsalio.ObsalioGeofence
import com.obsalio.ObsalioGeofenceReceiver
import com.obsalio.ObsalioLogger
import java.util.Collections
import kotlin.math.abs

/**
 * Keeps one client and one PendingIntent for its lifetime. Removal targets every geofence
 * registered with an equivalent PendingIntent, which includes any added by another instance using
 * the same intent and request code 313.
 */
class NMLocationHelpers(private val context: Context) {
    // DEFAULTS
    private val DEFAULT_ACTIVE_GEOFENCE_LIMIT = 90
    /**
     * Passed to setNotificationInterval for each region geofence only; the controller geofence
     * does not set it.
     */
    private val NOTIFICATION_RESPONSIVENESS = 20000
    /**
     * Dwell delay for region geofences. handleGeofenceTransition reports dwell conversions as
     * ENTER, so an ENTER event arrives only after the device has stayed inside this long.
     */
    private val LOITERING_DELAY = 20000

    /**
     * Unique id of the controller geofence. handleGeofenceTransition compares exit ids against it
     * to tell the controller apart from real regions, so no region id may equal it.
     */
    private val OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID = "netmeraGeofenceRequestId313"

    /**
     * Used only by the one-shot update in requestLocationUpdates; retrieveLastLocationAndSave sets
     * neither interval.
     */
    private val UPDATE_INTERVAL = (10 * 1000).toLong() /* 10 secs */
    private val FASTEST_INTERVAL: Long = 2000 /* 2 sec */

    /**
     * Caps how many regions addGeofences registers. The controller geofence is added on top, so
     * with a limit of 90 up to 91 geofences are registered.
     */
    private var activeGeofenceLimit = DEFAULT_ACTIVE_GEOFENCE_LIMIT
    private var nmAppMem = NMAppMem(context)

    /**
     * Appended to the generic error text when a failure is not an ApiException, so add failures
     * can be told apart from remove failures.
     */
    private val addGeofenceToSystemErrorCode = "01_hms"
    private val removeGeofencesFromSystemErrorCode = "02_hms"

    /**
     * Set only by setAndSaveLastLocation, with a range-checked value, and never cleared here.
     * After the first fix, startHuaweiLocation skips the location lookup.
     */
    private var lastLocation: Location? = null
    /**
     * Set by performOperations. continueWithAddRemove does nothing while it is false, and nothing
     * here sets it back to false.
     */
    private var shouldUpdateGeofences: Boolean = false

    private var client: FusedLocationProviderClient? = null
    private var pendingIntentGeofence: PendingIntent? = null

    /**
     * Catching Error as well lets construction finish when HMS classes cannot be loaded; client
     * and pendingIntentGeofence then remain null.
     */
    init {
        try {
            client = LocationServices.getFusedLocationProviderClient(context)

            val geofenceIntent = Intent(context, ObsalioGeofenceReceiver::class.java)
            // Mutable so the location service can attach transition data to the broadcast that
            // handleGeofenceTransition reads. FLAG_UPDATE_CURRENT keeps a single PendingIntent for
            // request code 313, so add and delete refer to the same registration.
            pendingIntentGeofence = PendingIntent.getBroadcast(context, 313, geofenceIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: Error) {
            e.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    private fun addGeofenceToSystem(
        geofencingRequest: GeofenceRequest,
        control: Boolean,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        // Failures arrive two ways: through the task failure listener for errors from the service,
        // and through the catch block for exceptions thrown while getting the service or starting
        // the call.
        try {
            val geofenceService = LocationServices.getGeofenceService(context)

            geofenceService.createGeofenceList(geofencingRequest, pendingIntentGeofence)
                .addOnSuccessListener {
                    logger.i(if (control) "Control geofence was added!" else "New geofence list was added to the OS.")
                }
                .addOnFailureListener { e: Exception ->
                    var errorCode = context.getString(R.string.obsalio_geo_unknown_error) + " code:" + addGeofenceToSystemErrorCode + ", " + e.javaClass.simpleName
                    // For an ApiException the message is replaced by the localized text from
                    // getErrorString, and the exception class name is dropped.
                    if (e is ApiException) {
                        errorCode = getErrorString(context, e.statusCode)
                        logger.e("Geofences could not be added. Check for background permissions.\n$errorCode")
                    } else {
                        logger.e("Geofences could not be added. \n " + e.localizedMessage)
                    }

                    locationOperationResult.onFailure("Add Geofence failure. $errorCode")
                }

        } catch (e: Exception) {
            val errorCode = "Geofence monitoring cannot be started.\n" + e.localizedMessage
            locationOperationResult.onFailure("Add Geofence exception was caught. $errorCode")
        }
    }

    /**
     * Example: with 120 regions and a limit of 90, the list is sorted, the 90 nearest are kept,
     * and a controller geofence is registered first. The other 30 regions wait until the
     * controller is exited. Without lastLocation, the list keeps its order and no controller is
     * created.
     */
    private fun addGeofences(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        var geofencesToAdd = geofenceList
        // The sort reorders geofenceList itself, so the caller's list changes order; subList below
        // then takes its first entries.
        sortGeofencesAccordingToTheDistanceToLastLocation(geofencesToAdd, locationOperationResult)

        val numberOfGeofencesToMonitor = geofencesToAdd.size
        // At or below the limit, no controller is registered and the stored controller flag keeps
        // its previous value.
        if (geofencesToAdd.size > activeGeofenceLimit) {
            logger.i("Select nearest $activeGeofenceLimit regions among total $numberOfGeofencesToMonitor regions.")
            geofencesToAdd = geofencesToAdd.subList(0, activeGeofenceLimit)
            val controllerGeofence = createControllerGeofence(geofencesToAdd, locationOperationResult)
            if (controllerGeofence != null) {
                addGeofenceToSystem(controllerGeofence, true, logger, locationOperationResult)
                // The flag is stored as soon as the add call returns, before its task completes,
                // so it records a request rather than a confirmed registration.
                nmAppMem.putHasControllerGeofence(true)
            } else {
                nmAppMem.putHasControllerGeofence(false)
            }
        }

        val geofenceArrayList = ArrayList<Geofence>()
        for (geofenceData in geofencesToAdd) {
            // Regions with a zero or negative radius are skipped without a report. Latitude and
            // longitude are asserted non-null below, so a region missing either one throws.
            if (geofenceData.radius <= 0) {
                continue
            }

            val geofence: Geofence = Geofence.Builder()
                .setUniqueId(geofenceData.id)
                .setRoundArea(geofenceData.latitude!!, geofenceData.longitude!!, geofenceData.radius)
                .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE)
                .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION or Geofence.DWELL_GEOFENCE_CONVERSION)
                .setNotificationInterval(NOTIFICATION_RESPONSIVENESS)
                .setDwellDelayTime(LOITERING_DELAY)
                .build()
            geofenceArrayList.add(geofence)
        }

        // If every region was skipped, nothing more is added, although a controller may already
        // have been registered above.
        if (geofenceArrayList.size == 0) {
            return
        }

        val geofenceRequest = GeofenceRequest.Builder()
            .setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
            .createGeofenceList(geofenceArrayList)
            .build()

        addGeofenceToSystem(geofenceRequest, false, logger, locationOperationResult)
    }

    /**
     * On Android 10 and later, missing background location permission stops here with only a log
     * entry and no failure callback. Otherwise removal runs first, and adding happens only in its
     * completion callback, so the old and new lists never overlap.
     */
    private fun continueWithAddRemove(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !doesHaveBackgroundLocationPermission()) {
            logger.e("Geofences could not be added. Check for background permissions.")
            return
        }

        if (shouldUpdateGeofences) {
            removeGeofencesFromSystem(OnCompleteListener { task ->
                if (task.isSuccessful && !geofenceList.isEmpty()) {
                    addGeofences(geofenceList, logger, locationOperationResult)
                }
            }, logger, locationOperationResult)
        }
    }

    /**
     * Builds one exit-only geofence centred on lastLocation, with a radius equal to the largest
     * edge distance among the chosen regions. Leaving it means the chosen set may no longer be the
     * nearest.
     */
    private fun createControllerGeofence(
        geofencesToAdd: List<ObsalioGeofence>,
        locationOperationResult: LocationOperationResult
    ): GeofenceRequest? {
        if (lastLocation == null) {
            locationOperationResult.onFailure("Controller region cannot be created because location is not known!", false)
            return null
        }

        // Starts at the smallest positive float, so any real distance replaces it.
        var controllerRadius = Float.MIN_VALUE
        for (geofence in geofencesToAdd) {
            val loc = Location("")
            loc.latitude = geofence.latitude!!
            loc.longitude = geofence.longitude!!

            // Example: a region 500 m away with radius 100 gives 400, and one 2000 m away with
            // radius 300 gives 1700. The controller radius becomes 1700 m, the largest value.
            val distance = abs(lastLocation!!.distanceTo(loc) - geofence.radius)
            if (distance > controllerRadius) {
                controllerRadius = distance
            }
        }

        val geofence = Geofence.Builder()
            .setUniqueId(OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)
            .setRoundArea(lastLocation!!.latitude, lastLocation!!.longitude, controllerRadius)
            .setValidContinueTime(Geofence.GEOFENCE_NEVER_EXPIRE)
            .setConversions(Geofence.EXIT_GEOFENCE_CONVERSION)
            .build()

        return GeofenceRequest.Builder()
            .setInitConversions(GeofenceRequest.DWELL_INIT_CONVERSION)
            .createGeofence(geofence)
            .build()
    }

    /**
     * Called only after the SDK check for Android 10, where this permission exists.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private fun doesHaveBackgroundLocationPermission(): Boolean = (ContextCompat.checkSelfPermission(
        context,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    ) == PackageManager.PERMISSION_GRANTED)

    /**
     * Maps HMS status codes to localized messages with the code appended. Any code not listed gets
     * the generic text with no code.
     */
    private fun getErrorString(context: Context, errorCode: Int): String {
        return when (errorCode) {
            10200 -> context.getString(R.string.nmhms_geo_not_available) + " code:10200"
            10201 -> context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10201"
            10202 -> context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10202"
            10204 -> context.getString(R.string.nmhms_geo_too_many_pending_intents) + " code:10204"
            10205 -> context.getString(R.string.nmhms_geo_too_many_geofences) + " code:10205"
            else -> context.getString(R.string.nmhms_geo_unknown_error)
        }
    }

    /**
     * The completion listener runs on both success and failure, so callers must check
     * isSuccessful. Failures are also logged and reported when logger and locationOperationResult
     * are given; when both are null, as in killOperations, they are silent.
     */
    private fun removeGeofencesFromSystem(
        onCompleteListener: OnCompleteListener<Void>,
        logger: ObsalioLogger?,
        locationOperationResult: LocationOperationResult?
    ) {
        try {
            val geofenceService = LocationServices.getGeofenceService(context)

            geofenceService.deleteGeofenceList(pendingIntentGeofence)
                .addOnCompleteListener(onCompleteListener)
                .addOnFailureListener { e: Exception ->
                    var errorCode = context.getString(R.string.obsalio_geo_unknown_error) + " code:$removeGeofencesFromSystemErrorCode, " + e.javaClass.simpleName
                    if (e is ApiException) {
                        errorCode = getErrorString(context, e.statusCode)
                        if (logger != null) logger.e("Geofence monitoring cannot be removed. \n$errorCode")
                    } else {
                        if (logger != null) logger.e("Geofence monitoring cannot be removed. \n$e")
                    }

                    locationOperationResult?.onFailure("Geofence removing was failed. $errorCode")
                }

        } catch (e: Exception) {
            val errorCode = "Geofence monitoring cannot be removed. \n" + e.localizedMessage
            locationOperationResult?.onFailure("Geofence removing was failed. $errorCode")
        }
    }

    /**
     * Makes a one-shot high-accuracy request whose callback stores the fix, emits a location event
     * and goes on to replace geofences. Results are delivered on the calling thread's looper.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(
        geofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        val locationRequest = LocationRequest.create()
        locationRequest.interval = UPDATE_INTERVAL
        locationRequest.fastestInterval = FASTEST_INTERVAL
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        client?.requestLocationUpdates(locationRequest, object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Removing the callback first limits this to one fix; otherwise geofence
                // replacement would rerun on every update.
                client?.removeLocationUpdates(this)
                // setAndSaveLastLocation may reject the fix, but the event and
                // continueWithAddRemove below still run.
                setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)

                locationOperationResult.prepareLocationEvent(locationResult.lastLocation)

                continueWithAddRemove(geofenceList, logger, locationOperationResult)
            }
        }, Looper.myLooper())
    }

    /**
     * Accepts only non-null locations with latitude in -90..90 and longitude in -180..180. A fix
     * at latitude 95 is dropped, and neither lastLocation nor the callback changes.
     */
    private fun setAndSaveLastLocation(location: Location?, locationOperationResult: LocationOperationResult) {
        if (location != null &&
            !(location.latitude < -90L || location.latitude > 90L
                    || location.longitude < -180L || location.longitude > 180L)
        ) {
            lastLocation = location
            locationOperationResult.onLocationShouldBeSet(location)
        }
    }

    /**
     * Sorts ascending by the absolute difference between the distance to the centre and the
     * radius, which is the distance to the region's edge from either side. Example: a region 150 m
     * away with radius 200 scores 50, so it sorts before one 400 m away with radius 100, which
     * scores 300.
     */
    private fun sortGeofencesAccordingToTheDistanceToLastLocation(
        obsalioGeofences: List<ObsalioGeofence>,
        locationOperationResult: LocationOperationResult
    ) {
        if (lastLocation == null) {
            locationOperationResult.onFailure("Geofence regions cannot be sorted because location is not known!", false)
            return
        }

        Collections.sort(obsalioGeofences, Comparator<ObsalioGeofence> { geofence, geofence2 ->
            val geofenceLocation = Location("")
            geofenceLocation.latitude = geofence.latitude!!
            geofenceLocation.longitude = geofence.longitude!!

            val geofenceLocation2 = Location("")
            geofenceLocation2.latitude = geofence2.latitude!!
            geofenceLocation2.longitude = geofence2.longitude!!

            val d1 = abs(lastLocation!!.distanceTo(geofenceLocation) - geofence.radius)
            val d2 = abs(lastLocation!!.distanceTo(geofenceLocation2) - geofence2.radius)

            if (d1 > d2) 1 else if (d1 < d2) -1 else 0
        })
    }

    /**
     * With a cached lastLocation it goes straight to replacement. Otherwise it uses the client's
     * last known location, and if that is null it requests a fresh fix. With a null client nothing
     * runs and no callback is made.
     */
    private fun startHuaweiLocation(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        if (lastLocation == null) {
            if (client != null) {
                val task: Task<Location>? = client?.lastLocation
                if (task != null) {
                    task.addOnSuccessListener(OnSuccessListener<Location> { location ->
                        if (location != null) {
                            setAndSaveLastLocation(location, locationOperationResult)

                            // Passes lastLocation, which may still be null if
                            // setAndSaveLastLocation rejected an out-of-range fix.
                            locationOperationResult.prepareLocationEvent(lastLocation)

                            continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
                        } else {
                            requestLocationUpdates(configGeofenceList, logger, locationOperationResult)
                        }
                    })?.addOnFailureListener { e: Exception ->
                        locationOperationResult.onFailure("Last location cannot be retrieved. Reason :: " + e.localizedMessage)
                    }
                }
            }
        } else {
            continueWithAddRemove(configGeofenceList, logger, locationOperationResult)
        }
    }

    /**
     * Dwell conversions become ENTER events and exit conversions become EXIT events; any other
     * conversion produces nothing. The triggering location is saved first, so a controller exit
     * reruns performOperations with the new position already cached, and regions are re-sorted
     * around it without a new lookup.
     */
    fun handleGeofenceTransition(
        intent: Intent?,
        geofences: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        val geofenceData = GeofenceData.getDataFromIntent(intent)
        if (geofenceData == null) {
            locationOperationResult.onFailure("Cannot handle geofence event", false)
            return
        }

        if (geofenceData.isFailure) {
            locationOperationResult.onFailure("Geofence transition failure! :: ${geofenceData.errorCode}")
        } else {
            val triggeringGeofences: List<Geofence>? = geofenceData.convertingGeofenceList
            if (triggeringGeofences == null || triggeringGeofences.isEmpty()) {
                locationOperationResult.onFailure("Geofence transition failure! Reason: No matching geofence!")
            } else {
                setAndSaveLastLocation(geofenceData.convertingLocation, locationOperationResult)

                when (geofenceData.conversion) {
                    Geofence.DWELL_GEOFENCE_CONVERSION -> {
                        for (geofence in triggeringGeofences) {
                            logger.i("Send geofence ENTER event for id = ${geofence.uniqueId}")
                            locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.ENTER)
                        }
                    }
                    Geofence.EXIT_GEOFENCE_CONVERSION -> {
                        var geofenceControllerExited = false
                        for (geofence in triggeringGeofences) {
                            // The controller gets no EXIT event; only real regions are reported.
                            if (TextUtils.equals(geofence.uniqueId, OBSALIO_CONTROLLER_GEOFENCE_REQUEST_ID)) {
                                logger.i("Exited controller region. Restarting geofence monitoring!")
                                geofenceControllerExited = true
                            } else {
                                logger.i("Send geofence EXIT event for id = ${geofence.uniqueId}")
                                locationOperationResult.prepareGeofenceEvent(geofence.uniqueId, GeofenceEventType.EXIT)
                            }
                        }

                        // The restart runs once after the loop, even if several geofences were
                        // exited together.
                        if (geofenceControllerExited) {
                            performOperations(geofences, logger, locationOperationResult)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes all registered geofences without reporting. Only a successful removal clears client,
     * after which the location calls made through client do nothing on this instance.
     */
    fun killOperations() {
        removeGeofencesFromSystem(OnCompleteListener { task: Task<Void> ->
            if (task.isSuccessful) {
                client = null
            }
        }, null, null)
    }

    /**
     * Enables geofence replacement, then starts the location step. Passing an empty list removes
     * all geofences once a location is obtained.
     */
    fun performOperations(
        configGeofenceList: List<ObsalioGeofence>,
        logger: ObsalioLogger,
        locationOperationResult: LocationOperationResult
    ) {
        shouldUpdateGeofences = true
        startHuaweiLocation(configGeofenceList, logger, locationOperationResult)
    }

    /**
     * Requests one high-accuracy fix and stores it without touching geofences. Any Error is
     * reported with the fixed class-resolution message, regardless of its actual cause.
     */
    @SuppressLint("MissingPermission")
    fun retrieveLastLocationAndSave(locationOperationResult: LocationOperationResult) {
        try {
            val locationRequest = LocationRequest.create()
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            client?.requestLocationUpdates(locationRequest, object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    client?.removeLocationUpdates(this)
                    setAndSaveLastLocation(locationResult.lastLocation, locationOperationResult)
                }
            }, Looper.myLooper())
        } catch (error: Error) {
            locationOperationResult.onFailure("java.lang.NoClassDefFoundError: Failed resolution of: Lcom/huawei/hms/location/LocationRequest", false)
        } catch (exception: Exception) {
            locationOperationResult.onFailure(exception.message ?: "undefined exception", false)
        }
    }

    /**
     * Values from 1 to 95 inclusive replace the limit; 0 or 96 are only logged, and the previous
     * value stays. A new limit takes effect at the next addGeofences call.
     */
    fun setActiveGeofenceLimit(activeGeofenceLimit: Int, logger: ObsalioLogger, locationOperationResult: LocationOperationResult) {
        if (activeGeofenceLimit in 1..95) {
            this.activeGeofenceLimit = activeGeofenceLimit
        } else {
            logger.i("Geofence active limit must be between 1 and 95")
        }
    }
}
