/*
 * Wraps the in-app-call repository of the API client for the call manager. Each method builds a
 * fresh use case over that repository and passes it the caller's callbacks, a params object and
 * the controller's single CompositeDisposable.
 */
package controller

import android.content.Context
import app.api.ApiClient2
import app.model.ApiConfig
import app.model.DriverProfile
import app.model.HistoryCallRequest
import app.retry.RetryPolicy
import app.usecase.FileUploadUseCase
import app.usecase.SubmitBodyUseCase
import app.usecase.SubmitFormUseCase
import io.reactivex.disposables.CompositeDisposable
import java.io.File

/**
 * The in-app-call API as the call manager uses it: each call runs its use case on the API
 * client's repository.
 */
class InAppCallController private constructor(context: Context, apiConfig: ApiConfig) {
    /**
     * ApiClient2.getInstance receives the context and config once, at construction.
     */
    private val repository = ApiClient2.getInstance(context, apiConfig).providesInAppCallRepository
    private val compositeDisposable = CompositeDisposable()

    companion object {
        // Each call makes a new controller with its own disposable container.
        fun create(context: Context, apiConfig: ApiConfig) = InAppCallController(context, apiConfig)
    }

    fun putHistory(requestBody: HistoryCallRequest, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        SubmitFormUseCase(repository)
            .execute(onComplete, onError, SubmitFormUseCase.SubmitFormParams(requestBody), compositeDisposable)
    }

    fun postDriverProfile(body: DriverProfile, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        SubmitBodyUseCase(repository)
            .execute(onComplete, onError, SubmitBodyUseCase.SubmitBodyParams(body), compositeDisposable)
    }

    /**
     * Only the upload takes a retry policy. The file and its checksum travel together in one
     * params object.
     */
    fun uploadFile(file: File, checkSum: String, onSuccess: () -> Unit, onError: (Throwable) -> Unit, retryPolicy: RetryPolicy) {
        FileUploadUseCase(repository).executeWithRetry(
            onSuccess, onError, FileUploadUseCase.FileUploadParams(file, checkSum), retryPolicy, compositeDisposable
        )
    }
}
