/*
 * Wraps RxJava2's call adapter so each Single returned by CallService fails only with
 * ApiException. get() delegates to the RxJava2 factory and wraps the result; adapt() watches the
 * wrapped Single's success value and its errors, and mapError chooses the ApiException kind from
 * the thrown type or HTTP status.
 */
package app.api

import app.error.ApiException
import app.error.ErrorResponse
import app.model.BaseResponse
import app.network.NoInternetConnectivityException
import com.google.gson.JsonParseException
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    companion object {
        /**
         * Lives in the companion, so every factory instance shares one list, and each instance's
         * init appends to it.
         */
        var ignoredCodes = arrayListOf<String>()
        fun create(): CallAdapter.Factory = ErrorHandlingCallAdapterFactory()
    }

    init {
        ignoredCodes.add("1000")
    }

    val callbackExecutor = RxJava2CallAdapterFactory.create()

    override operator fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val wrapped = callbackExecutor.get(returnType, annotations, retrofit) as CallAdapter<Any, Single<*>>
        return ErrorHandlingCallAdapter(retrofit, wrapped)
    }

    fun isServerError(response: Response<*>): Boolean = response.code() >= 500

    fun isUnauthorized(response: Response<*>): Boolean = response.code() == 401

    /**
     * Branch order matters: SocketTimeoutException and SocketException are IOExceptions, so they
     * must be tested before the general IOException case. For example, HTTP 503 maps to a server
     * error, 401 to unauthorized and 404 to a general HTTP error.
     */
    fun mapError(retrofit: Retrofit, throwable: Throwable): ApiException {
        return when (throwable) {
            is HttpException -> {
                val response = throwable.response()!!
                when {
                    isServerError(response) -> ApiException.fromServerError(response)
                    isUnauthorized(response) -> ApiException.fromUnauthorized(response)
                    else -> ApiException.fromHttpError(response, retrofit)
                }
            }
            is SocketTimeoutException -> ApiException.fromTimeout(throwable)
            is SocketException, is UnknownHostException -> when {
                // The message is compared ignoring case, so "connection reset" also counts as a
                // timeout, while other socket failures fall to the network branch.
                throwable is SocketException && "Connection reset".equals(
                    throwable.message,
                    true
                ) -> ApiException.fromTimeout(
                    throwable as IOException
                )
                throwable is NoInternetConnectivityException -> ApiException.fromUnexpected(
                    ApiException.fromUnexpected(ApiException("", ErrorResponse(), ApiException.ErrorKind.UNEXPECTED))
                )
                else -> ApiException.fromNetwork(throwable as IOException)
            }
            is JsonParseException -> ApiException.fromInternalError(throwable)
            is IOException -> ApiException.fromNetwork(throwable)
            is ApiException -> throwable
            else -> ApiException.fromUnexpected(throwable)
        }
    }

    /**
     * Maps errors of the wrapped Single to ApiException.
     */
    private inner class ErrorHandlingCallAdapter<R>(
        private val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, Single<*>>
    ) : CallAdapter<R, Single<*>> {

        /**
         * An exception thrown in doOnSuccess becomes the Single's error and then goes through
         * onErrorResumeNext, which maps it again. For a Result whose isError is true, the wrapped
         * error is converted to an ApiException there.
         */
        override fun adapt(call: Call<R>): Single<*> {
            return (wrapped.adapt(call) as Single<Any>)
                .doOnSuccess { result ->
                    if (result is BaseResponse) validate(result)
                    else if (result is Result<*> && result.isError) throw mapError(retrofit, result.error()!!)
                }
                .onErrorResumeNext { t: Throwable ->
                    try {
                        // mapError can itself throw, for example through the !! on an
                        // HttpException with no response. The catch replaces any such failure with
                        // a generic UNEXPECTED ApiException, so the subscriber still receives an
                        // ApiException.
                        val apiException = mapError(retrofit, t)
                        Single.error(apiException)
                    } catch (ex: Exception) {
                        Single.error(
                            ApiException.fromUnexpected(ApiException("", ErrorResponse(), ApiException.ErrorKind.UNEXPECTED))
                        )
                    }
                }
        }

        /**
         * Delegated so Retrofit picks a body converter for the same type the wrapped adapter
         * expects.
         */
        override fun responseType(): Type = wrapped.responseType()

        fun validate(baseEntity: BaseResponse) {
            // Only reads the status and error; nothing is thrown here.
            baseEntity.status
            baseEntity.error
        }

    }
}
