/*
 * Status block used by all three response types: a nullable Int code plus description and header
 * strings.
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class StatusResponse : Serializable {

    var code: Int? = null

    var description: String? = null

    var header: String? = null
    companion object {
        fun empty(): StatusResponse {
            return StatusResponse()
        }
    }
}
