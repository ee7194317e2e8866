/*
 * Converts vehicle API responses into domain models: a GetVehicleResponse becomes VehicleInfo with
 * its state string parsed into the enum, and a PostVehicleNewResponse becomes a VehicleNewDisplay
 * holding only the vehicle id.
 */
package th.co.selrira.odrd.driver.domain.models

import android.app.Application
import th.co.selrira.odrd.driver.core.enums.VehicleState
import th.co.selrira.odrd.driver.data.models.response.GetVehicleResponse
import th.co.selrira.odrd.driver.data.models.response.PostVehicleNewResponse
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

class VehicleMapper private constructor(application: Application) {

    /**
     * The companion is a BaseSingleton given a factory that calls the private constructor with an
     * Application.
     */
    companion object : BaseSingleton<VehicleMapper, Application>({ VehicleMapper(it) })

    fun transformVehicleInfo(data: GetVehicleResponse): VehicleInfo {
        // Unknown or malformed states fall back to UNKNOWN_VEHICLE_STATE
        var state = VehicleState.UNKNOWN_VEHICLE_STATE
        try {
            // valueOf needs an exact, case-sensitive constant name, so "idle" against IDLE would
            // throw and leave the default.
            state = VehicleState.valueOf(data.vehicleState)
        } catch (e: Exception) {
        }

        return with(data) {
            VehicleInfo(
                name,
                currentTripsIds,
                acceptedTripId,
                maximumCapacity,
                state,
                waypoints,
                supportedTripTypes,
                carType
            )
        }
    }

    fun transformVehicleNew(data: PostVehicleNewResponse) : VehicleNewDisplay {
        return with(data) {
            VehicleNewDisplay(vehicleId)
        }
    }
}
