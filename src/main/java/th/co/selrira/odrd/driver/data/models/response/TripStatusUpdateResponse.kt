/*
 * Reply carrying a trip's status, name and vehicle id; all three are non-null strings.
 */
package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

class TripStatusUpdateResponse(
    @SerializedName("tripStatus") val tripStatus: String,
    @SerializedName("tripName") val tripName: String,
    @SerializedName("vehicleId") val vehicleId: String
)
