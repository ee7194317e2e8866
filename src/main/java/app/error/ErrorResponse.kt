/*
 * Gson envelope whose error key holds an ErrorEntity, null when absent.
 */
package app.error

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
  @SerializedName("error")
  val error: ErrorEntity? = null
)
