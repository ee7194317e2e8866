/*
 * Reply type of generateCallToken, pairing a StatusResponse with a GenerateTokenDataResponse
 * payload; either may be null.
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class GenerateTokenResponse : Serializable {

    var status: StatusResponse? = null

    var data: GenerateTokenDataResponse? = null

    companion object {
        fun empty(): GenerateTokenResponse {
            return GenerateTokenResponse()
        }
    }
}
