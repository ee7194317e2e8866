/*
 * Internal flag telling a pickup waypoint apart from a drop-off waypoint.
 */
package th.co.selrira.odrd.driver.core.enums

internal enum class WaypointType {
    PICKUP_WAYPOINT_TYPE,
    DROP_OFF_WAYPOINT_TYPE
}
