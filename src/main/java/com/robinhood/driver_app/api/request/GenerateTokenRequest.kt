/*
 * Request body passed to generateCallToken; Gson maps both nullable flags to the JSON keys given
 * in @SerializedName.
 */
package com.robinhood.driver_app.api.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GenerateTokenRequest {

    @SerializedName("isConsumer")
    @Expose
    var isConsumer: Boolean? = null

    @SerializedName("isIOS")
    @Expose
    var isIOS: Boolean? = null

    companion object {
        /**
         * Fresh instance with both flags null.
         */
        fun empty(): GenerateTokenRequest {
            return GenerateTokenRequest()
        }
    }
}
