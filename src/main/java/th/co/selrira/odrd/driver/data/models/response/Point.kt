/*
 * Parcelable coordinate pair; both values default to 0.0 when not given.
 */
package th.co.selrira.odrd.driver.data.models.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Point(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
) : Parcelable
