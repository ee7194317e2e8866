/*
 * Serializable holder of two Int values, meters and seconds, each defaulting to zero.
 */
package com.robinhood.driver_app.api.request

import java.io.Serializable

class EstimateModel : Serializable {

    var meters: Int = 0

    var seconds: Int = 0

    companion object {
        fun empty(): CreateUserRequest {
            return CreateUserRequest()
        }
    }
}
