/*
 * Reply describing a vehicle: its state, capacity, car type, supported trip types, current and
 * accepted trips, and waypoints.
 */
package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * acceptedTripId is the only nullable property, and SerializedName fixes each JSON key apart from
 * the Kotlin name.
 */
data class GetVehicleResponse(
    @SerializedName("name") val name: String,
    @SerializedName("currentTripsIds") val currentTripsIds: List<String>,
    @SerializedName("acceptedTripId") val acceptedTripId: String?,
    @SerializedName("maximumCapacity") val maximumCapacity: Int,
    @SerializedName("vehicleState") val vehicleState: String,
    @SerializedName("waypoints") val waypoints: List<DriverWaypoint>,
    @SerializedName("supportedTripTypes") val supportedTripTypes: List<String>,
    @SerializedName("carType") val carType: String,
)
