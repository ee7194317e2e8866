/*
 * Builds domain trip objects from the GetTripResponse and PutTripResponse network models. Each
 * method parses the status string into TripStatus and copies each waypoint's coordinates into new
 * Location and Point objects. Neither method reads any state from the instance, and the
 * Application argument is not kept.
 */
package th.co.selrira.odrd.driver.domain.models

import android.app.Application

import th.co.selrira.odrd.driver.core.enums.TripStatus
import th.co.selrira.odrd.driver.data.models.response.DriverWaypoint
import th.co.selrira.odrd.driver.data.models.response.GetTripResponse
import th.co.selrira.odrd.driver.data.models.response.Location
import th.co.selrira.odrd.driver.data.models.response.Point
import th.co.selrira.odrd.driver.data.models.response.PutTripResponse
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * Maps trip API responses to domain models.
 */
class TripEntityMapper private constructor(application: Application) {

    /**
     * tripId is supplied by the caller, not read from the response, and vehicleLocation is left at
     * its null default.
     */
    fun transformTrip(
        tripId: String,
        data: GetTripResponse,
    ): TripInfo {
        // TripStatus.valueOf throws IllegalArgumentException if tripStatus does not exactly match
        // a constant name.
        return TripInfo(
            tripId = tripId,
            tripName = data.tripName,
            vehicleId = data.vehicleId,
            tripStatus = TripStatus.valueOf(data.tripStatus),
            distance = data.distance,
            estimatedTime = data.estimatedTime,
            routeToken = data.routeToken,
            waypoints = data.waypoints.map {
                // If a waypoint's location or point is null, it keeps a null location and is not
                // dropped, so the list keeps the response's length and order.
                DriverWaypoint(
                    location = it.location?.point?.let { point ->
                        Location(
                            point = Point(
                                latitude = point.latitude,
                                longitude = point.longitude
                            )
                        )
                    },
                    waypointType = it.waypointType
                )
            },
        )
    }

    /**
     * nextTripStatus goes through the same valueOf parsing, with the same exception on an unknown
     * name.
     */
    fun transformUpdateTrip(
        data: PutTripResponse,
    ): UpdateTripDisplay {
        // Only the location is passed here, so waypointType takes whatever default DriverWaypoint
        // declares.
        return UpdateTripDisplay(
            nextTripStatus = TripStatus.valueOf(data.nextTripStatus),
            waypoint = DriverWaypoint(
                location =
                data.waypoint.location?.point?.let { point ->
                    Location(
                        point = Point(
                            latitude = point.latitude,
                            longitude = point.longitude
                        )
                    )
                }
            ),
            isOnLastIntermediateDestination = data.isOnLastIntermediateDestination
        )
    }

    /**
     * With the constructor private, callers get the mapper through this BaseSingleton companion.
     */
    companion object : BaseSingleton<TripEntityMapper, Application>(::TripEntityMapper)
}
