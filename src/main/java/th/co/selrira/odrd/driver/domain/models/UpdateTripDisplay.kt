/*
 * Carries the trip status to move to next, an optional waypoint and a last-intermediate-stop flag
 * as a Parcelable.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import th.co.selrira.odrd.driver.core.enums.TripStatus
import th.co.selrira.odrd.driver.data.models.response.DriverWaypoint

@Parcelize
class UpdateTripDisplay(
    val nextTripStatus: TripStatus,
    val waypoint: DriverWaypoint?,
    val isOnLastIntermediateDestination: Boolean
) : Parcelable
