package app.error

import sb.c_2

/**
 * `cause` carries the annotation name "return", unlike the other fields.
 */
data class ErrorEntity(
  @c_2("header")
  val header: String? = "",
  @c_2("message")
  val message: String? = "",
  @c_2("code")
  val code: String? = "",
  @c_2("return")
  val cause: String? = ""
)
