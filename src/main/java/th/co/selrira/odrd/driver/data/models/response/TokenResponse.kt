package th.co.selrira.odrd.driver.data.models.response

import com.google.gson.annotations.SerializedName

/**
 * The driver token for the fleet reporter, with its expiry in epoch milliseconds.
 */
data class TokenResponse(
    @SerializedName("token") val token: String,
    @SerializedName("expiresAt") val expiresAt: Long? = null
)
