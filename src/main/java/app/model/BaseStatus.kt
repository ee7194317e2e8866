package app.model

import com.google.gson.annotations.SerializedName

/**
 * The status or error object of an in-app-call API answer.
 */
data class BaseStatus(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null
)
