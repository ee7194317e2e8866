/*
 * Payload inside RegisterTokenResponse.data: token and type strings plus a nested
 * RegisterTokenUserResponse, all nullable and null after empty().
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class RegisterTokenDataResponse : Serializable {

    var token: String? = null

    var type: String? = null

    var user: RegisterTokenUserResponse? = null

    companion object {
        fun empty(): RegisterTokenDataResponse {
            return RegisterTokenDataResponse()
        }
    }
}
