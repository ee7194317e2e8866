/*
 * Wraps the Navigation SDK Simulator so that every call does nothing unless
 * config.enableSimulation is true, and callers can invoke it without checking the flag themselves.
 */
package th.co.selrira.odrd.driver.managers

import com.google.android.libraries.navigation.SimulationOptions
import com.google.android.libraries.navigation.Simulator
import map.options.LatLng
import th.co.selrira.odrd.driver.data.models.response.Point
import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig

class VehicleSimulator(
    private val simulator: Simulator,
    private val config: DriverSDKConfig
) {

    fun pause() {
        if (config.enableSimulation) {
            simulator.pause()
        }
    }

    fun setLocation(location: Point) {
        if (config.enableSimulation) {
            // Point is converted to the LatLng type that setUserLocation expects, latitude first.
            simulator.setUserLocation(LatLng(
                location.latitude,
                location.longitude
            ))
        }
    }

    fun start() {
        if (config.enableSimulation) {
            // Movement follows the route already set on the navigator. simulatorSpeed scales
            // playback, so a value of 2 plays the route at twice normal speed.
            simulator.simulateLocationsAlongExistingRoute(
                SimulationOptions().speedMultiplier(config.simulatorSpeed)
            )
        }
    }

    fun unsetLocation() {
        if (config.enableSimulation) {
            simulator.unsetUserLocation()
        }
    }

}
