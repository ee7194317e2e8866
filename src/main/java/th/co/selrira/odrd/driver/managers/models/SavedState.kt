/*
 * Parcelable pairing of an optional DriverSDKConfig with an optional TripInfo, both mutable.
 */
package th.co.selrira.odrd.driver.managers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import th.co.selrira.odrd.driver.domain.models.TripInfo

@Parcelize
data class SavedState(
    var config: DriverSDKConfig?,
    var tripInfo: TripInfo? = null
) : Parcelable
