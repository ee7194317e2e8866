/*
 * Parcelable waypoint that ties a location and a waypoint type to a trip; every field may be null.
 */
package th.co.selrira.odrd.driver.data.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverWaypoint(
    val location: Location? = null,
    val waypointType: String? = null,
    val tripId: String? = null,
) : Parcelable
