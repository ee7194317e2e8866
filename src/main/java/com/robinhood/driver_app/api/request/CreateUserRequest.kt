/*
 * Request body for the create-user call, serialized by Gson with each field under its
 * @SerializedName key.
 */
package com.robinhood.driver_app.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateUserRequest : Serializable {

    @SerializedName("isCustomer")
    @Expose
    var isCustomer: Boolean? = null

    @SerializedName("nickname")
    @Expose
    var nickname: String? = null

    @SerializedName("profileUrl")
    @Expose
    var profileUrl: String? = null


    companion object {
        /**
         * Returns a fresh instance with all three fields null.
         */
        fun empty(): CreateUserRequest {
            return CreateUserRequest()
        }
    }
}
