/*
 * Annotation retained at runtime whose companion object exposes six mutable integer error codes,
 * numbered 1 through 6.
 */
package th.co.selrira.odrd.driver.managers.models

@Retention(AnnotationRetention.RUNTIME)
annotation class NavigatorErrorCode {
    companion object {
        var NOT_AUTHORIZED = 1
        var TERMS_NOT_ACCEPTED = 2
        var NETWORK_ERROR = 3
        var LOCATION_PERMISSION_MISSING = 4
        var CREATE_VEHICLE_ERROR = 5
        var CONTINUE_RIDE_ERROR = 6
    }
}
