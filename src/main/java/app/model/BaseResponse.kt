/*
 * Open response base with optional status and error values, both defaulting to null.
 */
package app.model

open class BaseResponse (
    val status: BaseStatus? = null,
    val error: BaseStatus? = null,
)
