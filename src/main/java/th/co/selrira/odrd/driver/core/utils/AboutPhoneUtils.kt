/*
 * Builds an AboutPhoneDisplay from the device's Settings.Secure ANDROID_ID, the Build brand, model
 * and OS release, and the app version string.
 */
package th.co.selrira.odrd.driver.core.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import th.co.selrira.odrd.driver.managers.models.AboutPhoneDisplay

object AboutPhoneUtils {

    // Version
    private const val VERSION_NAME_SEPARATOR = "("
    private const val ACTUAL_VERSION_NAME_INDEX = 0

    @SuppressLint("HardwareIds")
    private fun getDeviceID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)

    private val brand: String
        get() = Build.BRAND

    private val model: String
        get() = Build.MODEL

    private val os: String
        get() = Build.VERSION.RELEASE

    val currentAppVersionNumber: String
        get() {
            val current = "1.0.20"
            // Keeps only the text before the first "(", so "1.0.20(5)" would become "1.0.20"; the
            // literal above has none and is returned whole.
            return if (current.contains(VERSION_NAME_SEPARATOR)) current.split(VERSION_NAME_SEPARATOR)[ACTUAL_VERSION_NAME_INDEX] else current
        }

    fun getAboutPhone(context: Context): AboutPhoneDisplay =
        AboutPhoneDisplay(
            getDeviceID(context),
            brand,
            model,
            os,
            currentAppVersionNumber
        )
}
