package th.co.selrira.odrd.driver.data.models.response

import sb.c_2

/**
 * A plain class, so equality is by instance, and there is no copy or value-based toString.
 */
class TripStatusUpdateResponse(
    @c_2("tripStatus") val tripStatus: String,
    @c_2("tripName") val tripName: String,
    @c_2("vehicleId") val vehicleId: String
)
