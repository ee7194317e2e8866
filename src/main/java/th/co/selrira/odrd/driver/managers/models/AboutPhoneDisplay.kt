/*
 * Mutable Parcelable holder of device and app details, in which only deviceID is non-nullable.
 */
package th.co.selrira.odrd.driver.managers.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AboutPhoneDisplay(
    var deviceID: String = "",
    var brand: String? = null,
    var model: String? = null,
    var os: String? = null,
    var appVersion: String? = null
) : Parcelable
