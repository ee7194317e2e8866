/*
 * Works out which runtime permissions the app still lacks. It picks the Android 12+ list, which
 * adds BLUETOOTH_CONNECT, or the older list. It checks each entry with ContextCompat and returns
 * the ungranted ones as an array for a permission request.
 */
package th.co.selrira.odrd.driver.core.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

object PermissionUtils {

    val PERMISSIONS_TO_REQUEST = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE
    )

    private val REQUIRED_PERMISSIONS_OS_12PLUS = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.READ_PHONE_STATE
    )

    fun getPermissionsToRequest(context: Context?): Array<String> {
        val permissions: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            REQUIRED_PERMISSIONS_OS_12PLUS
        } else {
            PERMISSIONS_TO_REQUEST
        }
        val result = ArrayList<String>()
        for (permission in permissions) {
            // The context must be non-null, since `!!` throws NullPointerException on null.
            if (ContextCompat.checkSelfPermission(context!!, permission) != PackageManager.PERMISSION_GRANTED) {
                if (permission !in result) result.add(permission)
                // A missing fine-location permission also adds coarse location to the result.
                if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
                    result.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
            }
        }
        return result.toTypedArray()
    }
}
