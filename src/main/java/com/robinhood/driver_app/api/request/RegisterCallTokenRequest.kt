/*
 * Request body for registerDeviceToken, carrying a single nullable isIOS flag that Gson writes
 * under the key isIOS.
 */
package com.robinhood.driver_app.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterCallTokenRequest {

    @SerializedName("isIOS")
    @Expose
    var isIOS: Boolean? = null

    companion object {
        fun empty(): RegisterCallTokenRequest {
            return RegisterCallTokenRequest()
        }
    }
}
