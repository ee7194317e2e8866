/*
 * App-wide constants: intent and extra keys, a permission request code, upload retry settings,
 * required runtime permissions, supported workstream and trip type names, and base URLs and app
 * IDs for production and non-production voice calling.
 */
package com.robinhood.driver_app

import android.Manifest

class Constant {
    companion object {
        const val DATA = "DATA"
        const val IS_CALLING = "IS_CALLING"

        const val USER_ID = "USER_ID"
        const val USER_PROFILE = "USER_PROFILE"

        /**
         * Pass this to the permission request and match it in the result callback.
         */
        const val REQUEST_PERMISSIONS_REQUEST_CODE = 1

        /**
         * UPLOAD_RETRY_LIMIT caps the attempts, and UPLOAD_RETRY_DELAY is the wait between them,
         * in whatever unit the caller uses.
         */
        const val UPLOAD_RETRY_LIMIT = 3
        const val UPLOAD_RETRY_DELAY = 5

        const val DRIVER_CHANEL = "driver"

        /**
         * All of these must be granted before features that depend on them start.
         */
        val MANDATORY_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.FOREGROUND_SERVICE,
            Manifest.permission.BLUETOOTH_CONNECT
        )

        val WORKSTREAMS = listOf("HAIL")

        val SUPPORTED_TRIP_TYPES = listOf("EXCLUSIVE")

        const val RIDEHAILING_SERVICE = "RIDE_HAILING"

        const val PROD_SENDBIRD_BASE_URL = "https://voice.example"
        const val PROD_SENDBIRD_API_ID = "YOUR_SENDBIRD_APP_ID"
        const val NONEPROD_SENDBIRD_BASE_URL = "https://voice-test.example"
        const val NONEPROD_SENDBIRD_API_ID = "YOUR_SENDBIRD_NONPROD_APP_ID"
    }
}
