/*
 * Converts any Throwable into an integer display code: an ApiException is classified by its kind,
 * a null kind falls back to the response's error code, and any other throwable gets the fallback.
 * Instances are bound to an Application.
 */
package th.co.selrira.odrd.driver.data.models.error

import android.app.Application
import app.error.ApiException
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

class ErrorDisplayMapper private constructor(val application: Application) : BaseDisplayMapper() {

    /**
     * The constructor is private, so instances come only through this companion, which passes the
     * constructor reference to BaseSingleton.
     */
    companion object : BaseSingleton<ErrorDisplayMapper, Application>(::ErrorDisplayMapper) {
        private const val STATUS_1001 = "1001"
        private const val STATUS_1899 = "1899"
        private const val STATUS_1999 = "1999"
    }

    // Maps a failure to a display error code; 9000 is the generic fallback.
    fun transform(throwable: Throwable): Int {
        return when (throwable) {
            is ApiException -> {
                // This inner return leaves transform directly. For example, a NETWORK kind yields
                // 9999 and an UNAUTHORIZED kind yields 4001.
                return when (throwable.kind) {
                    ApiException.ErrorKind.NETWORK -> 9999
                    ApiException.ErrorKind.SERVER_ERROR -> 5000
                    ApiException.ErrorKind.UNAUTHORIZED -> 4001
                    ApiException.ErrorKind.HTTP,
                    ApiException.ErrorKind.API_ERROR,
                    ApiException.ErrorKind.TIME_OUT,
                    ApiException.ErrorKind.UNEXPECTED -> 9000
                    null -> {
                        // Each branch here yields 9000, whether the code is one of the three
                        // listed statuses or the response or error is missing.
                        return when (throwable.response?.error?.code) {
                            STATUS_1001 -> 9000
                            STATUS_1899 -> 9000
                            STATUS_1999 -> 9000
                            else -> 9000
                        }
                    }
                }
            }
            else -> 9000
        }
    }
}
