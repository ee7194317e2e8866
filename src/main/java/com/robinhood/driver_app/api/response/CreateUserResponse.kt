/*
 * Reply type of createUser; it carries only a nullable StatusResponse, which is null after
 * empty().
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class CreateUserResponse : Serializable {

    var status: StatusResponse? = null

    companion object {
        fun empty(): CreateUserResponse {
            return CreateUserResponse()
        }
    }
}
