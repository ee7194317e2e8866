package app.error

import sb.c_2

/**
 * `error` defaults to null, so callers must handle its absence.
 */
data class ErrorResponse(
  @c_2("error")
  val error: ErrorEntity? = null
)
