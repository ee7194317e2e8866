/*
 * Reply type of registerDeviceToken, pairing a StatusResponse with a RegisterTokenDataResponse
 * payload; both start null.
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class RegisterTokenResponse : Serializable {

    var status: StatusResponse? = null

    var data: RegisterTokenDataResponse? = null

    companion object {
        fun empty(): RegisterTokenResponse {
            return RegisterTokenResponse()
        }
    }
}
