package th.co.selrira.odrd.driver.data.models.response

import sb.c_2

/**
 * acceptedTripId may be null but has no default, so it must always be passed. The list fields are
 * non-null but may be empty.
 */
data class GetVehicleResponse(
    @c_2("name") val name: String,
    @c_2("currentTripsIds") val currentTripsIds: List<String>,
    @c_2("acceptedTripId") val acceptedTripId: String?,
    @c_2("maximumCapacity") val maximumCapacity: Int,
    @c_2("vehicleState") val vehicleState: String,
    @c_2("waypoints") val waypoints: List<DriverWaypoint>,
    @c_2("supportedTripTypes") val supportedTripTypes: List<String>,
    @c_2("carType") val carType: String,
)
