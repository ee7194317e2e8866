/*
 * Wraps Retrofit's RxJava2 call adapter so that every Single it returns reports failures as
 * ApiException. get asks the stock RxJava2CallAdapterFactory for an adapter and wraps it in
 * RxCallSingleAdapterWrapper. adapt adds a doOnSuccess step that turns error bodies and failed
 * Result values into exceptions, then an onErrorResumeNext step that sends every error through
 * asRetrofitException. The success-code list sits in the companion, so all factories and wrappers
 * share it, and processError reads it on each response.
 */
package th.co.selrira.odrd.driver.data.sources.remote

import app.error.ApiException
import app.error.ErrorEntity
import app.error.ErrorResponse

import com.google.gson.JsonParseException

import io.reactivex.Single

import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import network.NetworkException

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.Result
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import th.co.selrira.odrd.driver.data.models.BaseEntity
import th.co.selrira.odrd.driver.data.models.CodeDescriptionEntity

/**
 * A Call Adapter Factory that used to convert HttpException, SocketException, TimeoutException to
 * our errors
 */
internal class RxErrorHandlingCallAdapterFactory constructor() : CallAdapter.Factory() {
    companion object {
        /**
         * Shared by every instance. isErrorCode treats any status code missing from this list as a
         * failure.
         */
        private var successCodeList = ArrayList<String>()

        private const val ERROR_CODE_INTERNAL_SERVER_ERROR = 500
        private const val ERROR_UNAUTHORIZED = 401

        /**
         * Ignores duplicates, so adding the same code twice leaves a single entry.
         */
        fun addSuccessCode(code: String) {
            if (!successCodeList.contains(code)) successCodeList.add(code)
        }

        /**
         * Puts "1000" back after clearing, so that code always stays a success.
         */
        fun clearSuccessList() {
            successCodeList.clear()
            successCodeList.add("1000")
        }

        fun create(): CallAdapter.Factory = RxErrorHandlingCallAdapterFactory()
    }

    /**
     * The stock RxJava2 factory that does the real adaptation; this class only adds error mapping
     * around it.
     */
    private val original = RxJava2CallAdapterFactory.create()

    /**
     * Runs on each construction, so every new factory appends "1000" to the shared list.
     */
    init {
        successCodeList.add("1000")
    }

    /**
     * The order of checks matters. SocketTimeoutException and JsonParseException are tested before
     * the generic IOException branch, so each gets its own kind instead of being reported as a
     * network error.
     */
    private fun asRetrofitException(retrofit: Retrofit, throwable: Throwable): ApiException {

        if (throwable is HttpException) {
            val response = throwable.response()!!
            // Codes of 500 and above are tested first. For example, 503 becomes a server error,
            // 401 becomes unauthorized, and 404 falls to fromHttpError, which also receives
            // retrofit.
            return when {
                isServerError(response) -> {
                    ApiException.fromServerError(response)
                }
                isUnauthorizedError(response) -> {
                    ApiException.fromUnauthorized(response)
                }
                else -> {
                    ApiException.fromHttpError(response, retrofit)
                }
            }
        }

        if (throwable is SocketTimeoutException) {
            return ApiException.fromTimeout(throwable)
        }

        // UnknownHostException and socket failures other than a reset connection are reported as
        // network errors.
        return if (throwable is SocketException || throwable is UnknownHostException) {
            // A reset connection is reported as a timeout
            if (throwable is SocketException && "Connection reset".equals(throwable.message, true)) {
                ApiException.fromTimeout(throwable)
            } else {
                // A NetworkException here gets an empty ErrorResponse of kind UNEXPECTED instead
                // of a network error.
                if (throwable is NetworkException) {
                    var error = ErrorResponse()
                    val apiException = ApiException(
                        message = "",
                        response = error,
                        kind = ApiException.ErrorKind.UNEXPECTED
                    )
                    ApiException.fromUnexpected(ApiException.fromUnexpected(apiException))
                } else ApiException.fromNetwork(throwable)
            }
        } else if (throwable is JsonParseException) {
            ApiException.fromInternalError(throwable)
        } else if (throwable is IOException) {
            ApiException.fromNetwork(throwable)
        } else if (throwable is ApiException) {
            // An ApiException that reaches this branch, such as one thrown by processError, is
            // returned unchanged.
            throwable
        } else {
            // Any other throwable, including runtime errors, is reported as unexpected.
            ApiException.fromUnexpected(throwable)
        }
    }

    /**
     * Prefers message and falls back to description when message is null or empty. For example,
     * message "" with description "Invalid" gives "Invalid". A null body gives null.
     */
    private fun getMessage(errorBody: CodeDescriptionEntity?): String? {
        return if (errorBody?.message.isNullOrEmpty()) {
            errorBody?.description
        } else {
            errorBody?.message
        }
    }

    private fun isServerError(response: Response<*>) =
        response.code() >= ERROR_CODE_INTERNAL_SERVER_ERROR

    private fun isUnauthorizedError(response: Response<*>) =
        response.code() == ERROR_UNAUTHORIZED

    /**
     * Always throws. The exception carries the body's header, its chosen message and its code.
     */
    private fun throwErrorException(errorBody: CodeDescriptionEntity?) {
        val errorEntity = ErrorEntity(errorBody?.header, getMessage(errorBody), errorBody?.code, null)
        throw ApiException.fromApiError(ErrorResponse(errorEntity))
    }

    /**
     * Passes retrofit along to the wrapper so that asRetrofitException can hand it to
     * fromHttpError.
     */
    override fun get(
        returnType: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val callAdapter = original.get(returnType, annotations, retrofit)
        val observable = callAdapter as CallAdapter<Any, Single<*>>
        return RxCallSingleAdapterWrapper(retrofit, observable)
    }

    /**
     * A wrapper that maps error bodies and errors of the wrapped [Single] to [ApiException]
     */
    inner class RxCallSingleAdapterWrapper<R>(
        val retrofit: Retrofit,
        private val wrapped: CallAdapter<R, Single<*>>
    ) :
        CallAdapter<R, Single<*>> {

        /**
         * Forwards the wrapped body type so the converter still deserializes the declared model.
         */
        override fun responseType(): Type {
            return wrapped.responseType()
        }

        @Suppress("UNCHECKED_CAST")
        override fun adapt(call: Call<R>): Single<*> {
            val single = wrapped.adapt(call) as Single<Any>

            return single
                .doOnSuccess {
                    // BaseEntity bodies are checked by processError. A Result that holds an error
                    // is mapped. Any other value passes through unchanged. An exception thrown
                    // here becomes the Single's error and reaches onErrorResumeNext below.
                    when (it) {
                        is BaseEntity -> {
                            processError(it)
                        }
                        is Result<*> -> {
                            if (it.isError()) {
                                throw asRetrofitException(retrofit, it.error()!!)
                            }
                        }
                    }
                }
                .onErrorResumeNext {
                    // If the mapping itself throws, the caller still gets a generic UNEXPECTED
                    // ApiException instead of the raw exception.
                    try {
                        Single.error(asRetrofitException(retrofit, it))
                    } catch (e: Exception) {
                        Single.error(
                            ApiException.fromUnexpected(
                                ApiException(
                                    message = "",
                                    response = ErrorResponse(),
                                    kind = ApiException.ErrorKind.UNEXPECTED
                                )
                            )
                        )
                    }
                }
        }
        /**
         * An explicit error object wins. Otherwise the status is treated as an error only when its
         * code is not in the success list. For example, code "1000" throws nothing, while "2001"
         * throws with that status's header and message.
         */
        fun processError(baseEntity: BaseEntity) {
            val errorBody: CodeDescriptionEntity? = when {
                baseEntity.error != null -> {
                    baseEntity.error
                }
                baseEntity.status?.code != null -> {
                    val status = baseEntity.status!!
                    if (isErrorCode(status.code!!)) status else null
                }
                else -> null
            }
            errorBody?.let { throwErrorException(it) }
        }

        private fun isErrorCode(code: String): Boolean = !successCodeList.contains(code)
    }
}
