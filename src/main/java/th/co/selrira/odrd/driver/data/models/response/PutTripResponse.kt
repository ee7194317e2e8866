package th.co.selrira.odrd.driver.data.models.response

import sb.c_2

/**
 * waypoint is never null, but all of its own fields may still be null.
 */
class PutTripResponse(
    @c_2("nextTripStatus") val nextTripStatus: String,
    @c_2("waypoint") val waypoint: DriverWaypoint,
    @c_2("isOnLastIntermediateDestination") val isOnLastIntermediateDestination: Boolean
)
