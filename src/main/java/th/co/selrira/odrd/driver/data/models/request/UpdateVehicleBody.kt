/*
 * Request body for updating a vehicle's state, capacity, back-to-back setting, trip types,
 * workstreams and ongoing-job flag. Every field defaults to null.
 */
package th.co.selrira.odrd.driver.data.models.request

data class UpdateVehicleBody(
    val vehicleState: String? = null,
    val maximumCapacity: Int? = null,
    val backToBackEnabled: Boolean? = null,
    val supportedTripTypes: List<String>? = null,
    val workstreams: List<String>? = null,
    val hasOnGoingJob: Boolean? = null
)
