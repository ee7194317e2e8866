/*
 * Bundles an error's type, rquid, endpoint and code, and keeps all of them private.
 */
package th.co.selrira.odrd.driver.data.models.error

data class ErrorTracking (
    private val errorType: String = "",
    private val rquid: String = "",
    private val endpoint: String = "",
    private val errorCode: Int? = 0
)
