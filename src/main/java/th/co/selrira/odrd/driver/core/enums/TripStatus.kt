/*
 * Trip stages from new to complete, canceled or rejected. The declared order puts
 * arrived-at-intermediate before en-route-to-intermediate.
 */
package th.co.selrira.odrd.driver.core.enums

enum class TripStatus {
    UNKNOWN_TRIP_STATUS,
    NEW,
    ENROUTE_TO_PICKUP,
    ARRIVED_AT_PICKUP,
    ARRIVED_AT_INTERMEDIATE_DESTINATION,
    ENROUTE_TO_INTERMEDIATE_DESTINATION,
    ENROUTE_TO_DROPOFF,
    COMPLETE,
    CANCELED,
    REJECTED
}
