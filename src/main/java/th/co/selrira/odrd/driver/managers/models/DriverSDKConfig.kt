package th.co.selrira.odrd.driver.managers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Configuration values of the driver SDK.
 *
 * @property enableSimulation [Boolean] value that enables or disables location simulation
 * @property enableLogger [Boolean] value that enables or disables logs in the sdk
 * @property simulatorSpeed [Float] value of the speed of the simulator
 * @property service [String] value of service
 * @property refId [String] value refID
 * @property carType [String] value car Type
 */
@Parcelize
data class DriverSDKConfig(
    var enableSimulation: Boolean = false,
    var enableLogger: Boolean = false,
    var simulatorSpeed: Float = 5f,
    var service: String,
    var refId: String,
    var carType: String?
) : Parcelable
