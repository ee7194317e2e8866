/*
 * Parcelable waypoint that Gson fills from the named JSON keys; every field is nullable and
 * defaults to null.
 */
package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class Waypoints(
    @SerializedName("location") val location: LocationPoint? = null,
    @SerializedName("waypointType") val waypointType: String? = null,
    @SerializedName("tripId") val tripId: String? = null
) : Parcelable
