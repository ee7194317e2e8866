/*
 * Request payload for creating a vehicle. carType defaults to "TAXI" when it is not given.
 */
package th.co.selrira.odrd.driver.data.models.request

data class CreateVehicleBody(
    val refId: String? = null,
    val service: String? = null,
    val carType: String? = "TAXI"
)
