/*
 * Parcelable pairing of a ContinueRideStatus with an optional TripInfo, which defaults to null.
 */
package th.co.selrira.odrd.driver.managers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import th.co.selrira.odrd.driver.domain.models.TripInfo

@Parcelize
data class ContinueRideInfo(
    val continueRideStatus: ContinueRideStatus,
    val tripInfo : TripInfo? = null
) : Parcelable
