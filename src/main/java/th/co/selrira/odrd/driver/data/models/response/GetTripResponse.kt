/*
 * Reply describing one trip: its status, vehicle, distance, estimated time and waypoints.
 */
package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property leaves the JSON key
 * unchanged; only routeToken is optional.
 */
class GetTripResponse(
    @SerializedName("tripStatus") val tripStatus: String,
    @SerializedName("tripName") val tripName: String,
    @SerializedName("vehicleId") val vehicleId: String,
    @SerializedName("distance") val distance: Double,
    @SerializedName("estimatedTime") val estimatedTime: Int,
    @SerializedName("waypoints") val waypoints: List<DriverWaypoint>,
    @SerializedName("routeToken") val routeToken: String? = null
)
