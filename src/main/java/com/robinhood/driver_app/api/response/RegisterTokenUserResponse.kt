/*
 * User record nested in RegisterTokenDataResponse.user, with three nullable strings whose
 * snake_case names carry no @SerializedName annotation.
 */
package com.robinhood.driver_app.api.response

import java.io.Serializable

class RegisterTokenUserResponse : Serializable {

    var user_id: String? = null

    var nickname: String? = null

    var profile_url: String? = null

    companion object {
        fun empty(): RegisterTokenUserResponse {
            return RegisterTokenUserResponse()
        }
    }
}
