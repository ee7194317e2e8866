/*
 * Gson base for responses that maps optional "status" and "error" objects; subclasses add payload
 * fields.
 */
package th.co.selrira.odrd.driver.data.models

import com.google.gson.annotations.SerializedName

open class BaseEntity(
    @SerializedName("status") val status: CodeDescriptionEntity? = null,
    @SerializedName("error") val error: CodeDescriptionEntity? = null,
)
