/*
 * Parcelable wrapper carrying only the id of a newly created vehicle.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleNewDisplay(
    val vehicleId: String
): Parcelable
