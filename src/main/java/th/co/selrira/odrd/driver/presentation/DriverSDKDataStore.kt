/*
 * Keeps the driver's trip state in one private SharedPreferences file: the accepted and
 * back-to-back trip ids, the current trip stored as JSON, a transaction id and a vehicle id. Each
 * setter logs its call and writes with apply(), which updates the in-memory values at once and
 * saves to disk in the background. The transaction id is created by generateTransactionId only
 * when none exists, and a new one appears only after resetTransactionId removes the old one.
 * clearTripData drops the trip keys only.
 */
package th.co.selrira.odrd.driver.presentation

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import logging.Logger
import java.util.UUID
import th.co.selrira.odrd.driver.core.utils.JsonUtils
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

class DriverSDKDataStore(
    application: Application
) {
    private val sharedPrefs: SharedPreferences = application.applicationContext.getSharedPreferences(
            SHARED_PREFERENCES_NAME,
            Context.MODE_PRIVATE)

    /**
     * Gives an empty string when no id is stored. Saving null through putString removes the key,
     * so a null save also reads back as an empty string.
     */
    fun getAcceptedTripId(): String? = sharedPrefs.getString(KEY_ACCEPTED_TRIP_ID, EMPTY_STRING)

    fun saveAcceptedTripId(tripId: String?) {
        Logger.tag("DriverSDKs").log("call saveAcceptedTripId($tripId)")
        sharedPrefs.edit()
            .putString(KEY_ACCEPTED_TRIP_ID, tripId)
            .apply()
    }

    /**
     * Unlike getAcceptedTripId, this defaults to null when nothing is stored.
     */
    fun getBackToBackTripId(): String? = sharedPrefs.getString(KEY_BACK_TO_BACK_TRIP_ID, null)

    fun saveBackToBackTripId(backToBackTripId: String?) {
        Logger.tag("DriverSDKs").log("call saveBackToBackTripId($backToBackTripId)")
        sharedPrefs.edit()
            .putString(KEY_BACK_TO_BACK_TRIP_ID, backToBackTripId)
            .apply()
    }

    fun getCurrentTrip(): UpdateTripDisplay? {
        val currentTripString = sharedPrefs.getString(KEY_CURRENT_TRIP, null)
        return if (currentTripString == null) {
            null
        } else {
            // Only a non-null string reaches the parser. That string is the JSON written by
            // saveCurrentTrip.
            JsonUtils.fromJsonObject(currentTripString, UpdateTripDisplay::class.java)
        }
    }

    fun saveCurrentTrip(updateTripDisplay: UpdateTripDisplay) {
        // The trip is serialized twice, once for the log line and once for storage.
        Logger.tag("DriverSDKs").log("call saveCurrentTrip(${JsonUtils.toJsonObject(updateTripDisplay)})")
        sharedPrefs.edit()
            .putString(KEY_CURRENT_TRIP, JsonUtils.toJsonObject(updateTripDisplay))
            .apply()
    }

    // Creates a new transaction id only when none is stored yet.
    fun generateTransactionId() {
        val transactionId = getTransactionId()
        // The check is true both when the key is absent and when an empty value is stored. Any
        // existing id is kept until resetTransactionId.
        if (transactionId.isEmpty()) {
            val newTransactionId = UUID.randomUUID().toString()
            Logger.tag("DriverSDKs").log("call saveTransactionId($newTransactionId)")
            sharedPrefs.edit()
                .putString(KEY_TRANSACTION_ID, newTransactionId)
                .apply()
        }
    }

    fun getTransactionId(): String {
        // The elvis operator keeps the return type non-null.
        return sharedPrefs.getString(KEY_TRANSACTION_ID, EMPTY_STRING) ?: EMPTY_STRING
    }

    fun resetTransactionId() {
        Logger.tag("DriverSDKs").log("call resetTransactionId()")
        sharedPrefs.edit()
            .remove(KEY_TRANSACTION_ID)
            .apply()
    }

    fun saveVehicleId(vehicleId: String?) {
        Logger.tag("DriverSDKs").log("call saveVehicleId($vehicleId)")
        sharedPrefs.edit()
            .putString(KEY_VEHICLE_ID, vehicleId)
            .apply()
    }

    fun getVehicleId(): String = sharedPrefs.getString(KEY_VEHICLE_ID, EMPTY_STRING) ?: EMPTY_STRING

    fun clearTripData() {
        Logger.tag("DriverSDKs").log("call clearTripData()")
        // The transaction and vehicle ids are left in place.
        sharedPrefs.edit()
            .remove(KEY_BACK_TO_BACK_TRIP_ID)
            .remove(KEY_CURRENT_TRIP)
            .remove(KEY_ACCEPTED_TRIP_ID)
            .apply()
    }

    /**
     * The companion hands the constructor reference to BaseSingleton, with Application as the
     * argument type.
     */
    companion object : BaseSingleton<DriverSDKDataStore, Application>(::DriverSDKDataStore) {
        private const val SHARED_PREFERENCES_NAME = "th.co.selrira.odrd.driver.private_shared_preferences"
        private const val KEY_TRANSACTION_ID = "TRANSACTION_ID"
        private const val KEY_VEHICLE_ID = "VEHICLE_ID"
        private const val KEY_CURRENT_TRIP = "CURRENT_TRIP"
        private const val KEY_ACCEPTED_TRIP_ID = "ACCEPTED_TRIP_ID"
        private const val KEY_BACK_TO_BACK_TRIP_ID = "BACK_TO_BACK_TRIP_ID "

        private const val EMPTY_STRING = ""
    }
}
