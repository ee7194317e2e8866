/*
 * Holds a trip's identity, status, route totals and ordered waypoints as a Parcelable data class
 * whose var fields can be changed in place.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import th.co.selrira.odrd.driver.core.enums.TripStatus
import th.co.selrira.odrd.driver.data.models.response.DriverWaypoint
import th.co.selrira.odrd.driver.data.models.response.Point

/**
 * Equality and hashCode include the var fields, so changing tripStatus or vehicleLocation changes
 * the hash.
 */
@Parcelize
data class TripInfo(
    var tripId: String,
    var tripName: String,
    val vehicleId: String? = null,
    var vehicleLocation: Point? = null,
    val waypoints: List<DriverWaypoint>,
    var tripStatus: TripStatus,
    val distance: Double,
    val estimatedTime: Int,
    val routeToken: String? = null,
) : Parcelable
