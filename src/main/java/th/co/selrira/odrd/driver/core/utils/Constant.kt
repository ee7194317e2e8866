/*
 * Shared constants: a log tag, a five-second default location update interval, and four status
 * code strings.
 */
package th.co.selrira.odrd.driver.core.utils

object Constant {
    const val TAG = "DriverSDKs"

    const val DEFAULT_LOCATION_UPDATE_INTERVAL_SECONDS: Long = 5

    const val STATUS_CODE_1000 = "1000"
    const val STATUS_CODE_1999 = "1999"

    const val STATUS_CODE_1001 = "1001"
    const val STATUS_CODE_1899 = "1899"
}
