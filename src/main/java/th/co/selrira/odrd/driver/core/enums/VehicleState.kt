/*
 * Vehicle availability is offline or online. Separate unknown and unrecognized values cover
 * anything else.
 */
package th.co.selrira.odrd.driver.core.enums

enum class VehicleState {
    UNKNOWN_VEHICLE_STATE,
    OFFLINE,
    ONLINE,
    UNRECOGNIZED
}
