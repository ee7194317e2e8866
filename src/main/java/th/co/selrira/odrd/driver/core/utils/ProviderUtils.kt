/*
 * Reads the backend base URL and the provider id as strings from the host app's manifest
 * meta-data. Both go through read, so each call queries the package manager again.
 */
package th.co.selrira.odrd.driver.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle

/**
 * The backend address and the fleet provider id come from the host app's manifest meta-data.
 */
object ProviderUtils {
    const val META_BASE_URL = "th.co.selrira.odrd.driver.BASE_URL"
    const val META_PROVIDER_ID = "th.co.selrira.odrd.driver.PROVIDER_ID"

    fun getProviderBaseUrl(context: Context): String = read(context, META_BASE_URL)

    fun getProviderId(context: Context): String = read(context, META_PROVIDER_ID)

    private fun read(context: Context, key: String): String {
        val metaData: Bundle? = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // A missing meta-data bundle and a missing or non-string key both end in an
        // IllegalStateException that names the key.
        return metaData?.getString(key) ?: throw IllegalStateException("Missing manifest meta-data $key")
    }
}
