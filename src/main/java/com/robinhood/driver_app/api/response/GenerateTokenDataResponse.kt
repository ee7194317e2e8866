/*
 * Payload nested in GenerateTokenResponse.data, holding a session token string and an expiresAt
 * value as a nullable Long.
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class GenerateTokenDataResponse : Serializable {

    var sessionToken: String? = null

    var expiresAt: Long? = null

    companion object {
        fun empty(): GenerateTokenDataResponse {
            return GenerateTokenDataResponse()
        }
    }
}
