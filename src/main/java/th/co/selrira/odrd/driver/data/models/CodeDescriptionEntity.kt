/*
 * Gson model of header, code, description and message text; every field is nullable but defaults
 * to an empty string.
 */
package th.co.selrira.odrd.driver.data.models

import com.google.gson.annotations.SerializedName

data class CodeDescriptionEntity(
    @SerializedName("header") val header: String? = "",
    @SerializedName("code") val code: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("message") val message: String? = "",
)
