/*
 * Gson model of a server error object; the JSON key return is read into cause.
 */
package app.error

import com.google.gson.annotations.SerializedName

data class ErrorEntity(
  @SerializedName("header")
  val header: String? = "",
  @SerializedName("message")
  val message: String? = "",
  @SerializedName("code")
  val code: String? = "",
  @SerializedName("return")
  val cause: String? = ""
)
