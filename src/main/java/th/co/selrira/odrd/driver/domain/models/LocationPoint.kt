package th.co.selrira.odrd.driver.domain.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import th.co.selrira.odrd.driver.data.models.response.Point

/**
 * A waypoint location in a trip status document: {point: {latitude, longitude}}.
 */
@Parcelize
data class LocationPoint(
    @SerializedName("point") val point: Point? = null
) : Parcelable
