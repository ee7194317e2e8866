/*
 * Reply carrying a vehicle id and its state, with JSON keys fixed by SerializedName.
 */
package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

data class PostVehicleNewResponse(
    @SerializedName("vehicleId") val vehicleId: String,
    @SerializedName("vehicleState") val vehicleState: String
)
