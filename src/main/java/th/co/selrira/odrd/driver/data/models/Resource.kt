/*
 * Wraps a result with a Status, optional data, a numeric code and a message, built through the
 * companion factories.
 */
package th.co.selrira.odrd.driver.data.models

import th.co.selrira.odrd.driver.core.enums.Status

data class Resource<out T>(
    var status: Status,
    val data: T?,
    val code: Int?,
    val message: String?,
) {
    companion object {
        /**
         * Success and loading fix code at 0; error leaves code null unless one is given, and
         * always needs a message.
         */
        fun <T> success(msg: String? = null, data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, code = 0, message = msg)
        }

        fun <T> error(code: Int? = null, msg: String, data: T? = null): Resource<T> {
            return Resource(Status.ERROR, data, code = code, message = msg)
        }

        fun <T> loading(data: T? = null): Resource<T> {
            return Resource(Status.LOADING, data, code = 0, message = null)
        }
    }
}
