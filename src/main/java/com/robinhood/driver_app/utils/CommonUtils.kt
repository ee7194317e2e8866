package com.robinhood.driver_app.utils

import th.co.selrira.odrd.driver.managers.models.DriverSDKConfig

object CommonUtils {

    fun log(tag: String, msg: String) {
        // Logging is disabled.
    }

    /**
     * toString() is called on carType, so a null carType reaches the config as the text "null".
     */
    fun createDriverConfig(driverId: String = "", carType: String? = ""): DriverSDKConfig {
        return DriverSDKConfig(
            isMock = false,
            isForController = false,
            requiredVersion = 1.0f,
            appType = "RIDE_HAILING",
            driverId = driverId,
            carType = carType.toString()
        )
    }
}
