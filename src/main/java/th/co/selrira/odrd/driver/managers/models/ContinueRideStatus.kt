/*
 * The six states that a ContinueRideInfo can report through its continueRideStatus.
 */
package th.co.selrira.odrd.driver.managers.models

enum class ContinueRideStatus {
    HAS_ONGOING_TRIP,
    HAS_NO_ONGOING_TRIP,
    UNKNOWN_TRIP_STATUS,
    COMPLETE_TRIP_STATUS,
    CANCELED_TRIP_STATUS,
    REJECTED_TRIP_STATUS
}
