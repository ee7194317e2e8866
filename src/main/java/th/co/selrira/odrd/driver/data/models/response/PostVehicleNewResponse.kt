package th.co.selrira.odrd.driver.data.models.response

import sb.c_2

/**
 * Both fields are required and non-null, and equality compares their values.
 */
data class PostVehicleNewResponse(
    @c_2("vehicleId") val vehicleId: String,
    @c_2("vehicleState") val vehicleState: String
)
