/*
 * Parcelable wrapper holding an optional point for a waypoint.
 */
package th.co.selrira.odrd.driver.data.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Location(
    val point: Point? = null
) : Parcelable
