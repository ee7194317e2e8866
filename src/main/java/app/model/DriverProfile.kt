/*
 * Driver details for one order, mapped by Gson to same-named JSON keys; only orderId is non-null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DriverProfile(
    @SerializedName("orderId") var orderId: String,
    @SerializedName("driverName") var driverName: String?,
    @SerializedName("driverProfileUrl") var driverProfileUrl: String?,
    @SerializedName("driverPhoneNumber") var driverPhoneNumber: String?
)
