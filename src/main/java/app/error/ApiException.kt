/*
 * Wraps failures from Retrofit calls in one unchecked exception tagged with an ErrorKind,
 * optionally carrying the server's parsed error body and analytics tracking data. Callers pick a
 * companion factory by failure kind. HTTP-based factories build the message from the status code
 * and reason phrase, so 404 with "Not Found" gives "404 Not Found". Only fromHttpError reads the
 * response body, converting it with the Retrofit instance's ErrorResponse converter.
 */
package app.error

import logging.ErrorLogs
import th.co.selrira.odrd.driver.data.models.error.ErrorTracking
import retrofit2.Response
import retrofit2.Retrofit

import java.io.IOException

/**
 * Message and cause go straight to RuntimeException, so this can be thrown without being declared.
 */
class ApiException(
  message: String?,

  /** Parsed error body returned by the server, if any. */
  val response: ErrorResponse?,

  /** Identifies the kind of this error. */
  val kind: ErrorKind,

  /** The exception associated with this error, if present. */
  cause: Throwable? = null,

  /** Errors to track analytics */
  val errorTracking: ErrorTracking? = null
) : RuntimeException(message, cause) {

  /**
   * Within this file, TIME_OUT, API_ERROR, SERVER_ERROR and UNAUTHORIZED each come from exactly
   * one matching factory.
   */
  enum class ErrorKind {
    /** An [IOException] occurred while communicating to the server. */
    NETWORK,
    /** An HTTP error response was received from the server. */
    HTTP,
    /**
     * An internal error occurred while attempting to execute a request.
     */
    UNEXPECTED,
    TIME_OUT,
    API_ERROR,
    SERVER_ERROR,
    UNAUTHORIZED
  }

  companion object {
    fun fromHttpError(
      response: Response<*>,
      retrofit: Retrofit?
    ): ApiException {
      val message = response.code().toString() + " " + response.message()
      // With a null retrofit there is no converter, so the error body is left unparsed and
      // response stays null.
      val errorConverter = retrofit?.responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, arrayOf<Annotation>())
      try {
        // Parse the error body when the server sent one.
        val body = response.errorBody()
        if (body != null) {
          val error = if (errorConverter != null)
            errorConverter.convert(body) as ErrorResponse? else null
          return ApiException(message, error, ErrorKind.HTTP)
        } else {
          return ApiException(message, null, ErrorKind.HTTP)
        }
      } catch (ioException: IOException) {
        // A failure while reading or converting the body downgrades the kind to UNEXPECTED but
        // keeps the status message.
        ErrorLogs.logger.logError(ioException, "API returns an invalid httpError")
        return ApiException(message, null, ErrorKind.UNEXPECTED)
      }
    }

    /**
     * Network and timeout failures keep the original IOException as cause, and the caller decides
     * which of the two applies.
     */
    fun fromNetwork(exception: IOException): ApiException =
      ApiException(exception.message, null, ErrorKind.NETWORK, exception)

    fun fromTimeout(exception: IOException): ApiException =
      ApiException(exception.message, null, ErrorKind.TIME_OUT, exception)

    fun fromInternalError(exception: Throwable): ApiException =
      ApiException(exception.message, null, ErrorKind.UNEXPECTED, exception)

    /**
     * Accepts a null throwable, which gives a null message and cause.
     */
    fun fromUnexpected(exception: Throwable?): ApiException =
      ApiException(exception?.message, null, ErrorKind.UNEXPECTED, exception)

    /**
     * Unlike fromHttpError, the error body is never read, so response is always null.
     */
    fun fromServerError(
      response: Response<*>
    ): ApiException {
      val message = response.code().toString() + " " + response.message()
      return try { ApiException(message, null, ErrorKind.SERVER_ERROR) } catch (ioException: IOException) {
        ErrorLogs.logger.logError(ioException, "IOException API returns an invalid serverError")
        ApiException(message, null, ErrorKind.UNEXPECTED)
      } catch (e: Exception) {
        ErrorLogs.logger.logError(e, "Exception API returns an invalid serverError")
        ApiException(message, null, ErrorKind.UNEXPECTED)
      }
    }

    /**
     * No message is set; the details live only in the supplied ErrorResponse.
     */
    fun fromApiError(
      errorResponse: ErrorResponse
    ): ApiException {
      return try {
        ApiException(null, errorResponse, ErrorKind.API_ERROR)
      } catch (e: IOException) {
        ErrorLogs.logger.logError(e, "IOException API returns an invalid apiError")
        ApiException(null, errorResponse, ErrorKind.UNEXPECTED)
      } catch (e: Exception) {
        ErrorLogs.logger.logError(e, "Exception API returns an invalid apiError")
        ApiException(null, errorResponse, ErrorKind.UNEXPECTED)
      }
    }

    /**
     * Gives an UNAUTHORIZED exception carrying the status message and no parsed body.
     */
    fun fromUnauthorized(
      response: Response<*>
    ): ApiException {
      val message = response.code().toString() + " " + response.message()
      return try {
        ApiException(message, null, ErrorKind.UNAUTHORIZED)
      } catch (ioException: IOException) {
        ErrorLogs.logger.logError(ioException, "IOException API returns an invalid tokenCognitoExpireError")
        ApiException(message, null, ErrorKind.UNEXPECTED)
      } catch (e: Exception) {
        ErrorLogs.logger.logError(e, "Exception API returns an invalid tokenCognitoExpireError")
        ApiException(message, null, ErrorKind.UNEXPECTED)
      }
    }
  }
}
