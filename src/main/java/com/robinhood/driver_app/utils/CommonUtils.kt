/*
 * Shared helpers for the driver app: a logging call that does nothing, and a factory for the SDK
 * config with simulation and logging off.
 */
package com.robinhood.driver_app.utils

import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig

object CommonUtils {

    fun log(tag: String, msg: String) {
        // Logging is disabled.
    }

    /**
     * Both ids default to empty strings; a null carType is passed through unchanged.
     */
    fun createDriverConfig(driverId: String = "", carType: String? = ""): DriverSDKConfig {
        return DriverSDKConfig(
            enableSimulation = false,
            enableLogger = false,
            simulatorSpeed = 1.0f,
            service = "RIDE_HAILING",
            refId = driverId,
            carType = carType
        )
    }
}
