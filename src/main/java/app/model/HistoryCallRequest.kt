/*
 * Request body carrying one call id, serialized by Gson under the key callId.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HistoryCallRequest(
    @SerializedName("callId") var callId: String
)
