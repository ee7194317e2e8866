/*
 * Holds a vehicle's domain view: its name, trip ids, capacity, parsed state, waypoints and trip
 * types, built by VehicleMapper from a GetVehicleResponse.
 */
package th.co.selrira.odrd.driver.domain.models

import th.co.selrira.odrd.driver.core.enums.VehicleState
import th.co.selrira.odrd.driver.data.models.response.DriverWaypoint

data class VehicleInfo(
    val name: String,
    val currentTripsIds: List<String>,
    val acceptedTripId: String?,
    val maximumCapacity: Int,
    val vehicleState: VehicleState,
    val waypoints: List<DriverWaypoint>,
    val supportedTripTypes: List<String>,
    val carType: String
)
