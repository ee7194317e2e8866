/*
 * Internal categories for why a request failed, ranging from connection loss and timeouts to
 * unauthorized or unknown.
 */
package th.co.selrira.odrd.driver.core.enums

internal enum class ErrorStatus {
    NO_CONNECTION,
    BAD_RESPONSE,
    TIMEOUT,
    EMPTY_RESPONSE,
    NOT_DEFINED,
    UNAUTHORIZED,
    UNKNOWN
}
