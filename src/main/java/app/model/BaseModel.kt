/*
 * Generic response wrapper that adds an optional payload to the base status fields.
 */
package app.model

data class BaseModel<T>(
    var data: T? = null
) : BaseResponse()
