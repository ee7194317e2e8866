/*
 * Holds the SDK's integer error codes as compile-time constants in the companion of a
 * runtime-retained annotation that is visible only inside the module.
 */
package th.co.selrira.odrd.driver.core.enums

@Retention(AnnotationRetention.RUNTIME)
internal annotation class ErrorCode {
    companion object {
        const val GENERIC_BACKEND_EXCEPTION_CODE = 9000

        const val GENERIC_SDK_EXCEPTION_CODE = 9001

        const val TRIP_NOT_EXISTS = 1001

        const val TRIP_ALREADY_COMPLETE = 1002

        const val API_UNAUTHORIZED = 4001

        const val API_SERVER_ERROR = 5000

        const val API_NETWORK_ERROR = 9999
    }
}
