/*
 * Carries an optional, partial trip change that Gson maps by the named JSON keys.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

import th.co.selrira.odrd.driver.core.enums.TripStatus

/**
 * This is a plain class, so instances compare by identity, and any key missing from the JSON stays
 * null.
 */
@Parcelize
class TripStatusUpdate(

    @SerializedName("tripStatus") val tripStatus: TripStatus? = null,
    @SerializedName("tripName") val tripName: String? = null,
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("waypoint") val waypoint: Waypoints? = null,
) : Parcelable
