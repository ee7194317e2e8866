package th.co.selrira.odrd.driver.data.models.response

import sb.c_2

/**
 * A plain class, so two responses are equal only if they are the same instance. Only routeToken
 * may be left out, and it then becomes null.
 */
class GetTripResponse(
    @c_2("tripStatus") val tripStatus: String,
    @c_2("tripName") val tripName: String,
    @c_2("vehicleId") val vehicleId: String,
    @c_2("distance") val distance: Double,
    @c_2("estimatedTime") val estimatedTime: Int,
    @c_2("waypoints") val waypoints: List<DriverWaypoint>,
    @c_2("routeToken") val routeToken: String? = null
)
