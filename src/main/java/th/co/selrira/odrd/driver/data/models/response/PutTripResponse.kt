/*
 * Reply carrying the next trip status, a single waypoint, and whether it is on the last
 * intermediate destination.
 */
package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

class PutTripResponse(
    @SerializedName("nextTripStatus") val nextTripStatus: String,
    @SerializedName("waypoint") val waypoint: DriverWaypoint,
    @SerializedName("isOnLastIntermediateDestination") val isOnLastIntermediateDestination: Boolean
)
