/*
 * Wraps three backend calls made with RxJava: each request runs on an IO thread, and its success
 * or error callback runs on the Android main thread. registerToken first registers the device
 * token through the private repository. Only if that succeeds does it chain generateCallToken on
 * the publish repository, so the caller's onSuccess receives the call-token response.
 * createCallUser posts a user through the private repository. Each subscription is stored in the
 * shared composite through keep and removed through release when it ends.
 */
package com.robinhood.driver_app.api

import com.robinhood.driver_app.api.request.CreateUserRequest
import com.robinhood.driver_app.api.request.GenerateTokenRequest
import com.robinhood.driver_app.api.request.RegisterCallTokenRequest
import com.robinhood.driver_app.api.response.CreateUserResponse
import com.robinhood.driver_app.api.response.GenerateTokenResponse
import com.robinhood.driver_app.api.retrofitapi.APIRepository
import com.robinhood.driver_app.api.retrofitapi.APIRepositoryProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.UUID

object APIClientHelper {
    /**
     * Both repositories are built once, when the object is first accessed.
     */
    private val privateRepository: APIRepository = APIRepositoryProvider.provideAPIRepository()
    private val publishCallRepository: APIRepository = APIRepositoryProvider.providePublishAPIRepository()

    private val compositeDisposable = CompositeDisposable()
    private var apiClientHelper: APIClientHelper? = null

    /**
     * Returns this same object on every call; the nullable field only records it the first time.
     */
    fun getInstance(): APIClientHelper {
        if (apiClientHelper == null) {
            apiClientHelper = this
        }
        return apiClientHelper!!
    }

    private fun keep(disposable: Disposable?) {
        disposable?.let {
            compositeDisposable.add(it)
            // A subscription that has already finished before being stored is removed at once, so
            // the composite does not keep it.
            if (it.isDisposed) compositeDisposable.delete(it)
        }
    }

    private fun release(disposable: Disposable?) {
        // delete removes the subscription without disposing it, since the stream has already ended
        // when this runs.
        disposable?.let { compositeDisposable.delete(it) }
    }

    fun registerToken(userId: String?, fcmToken: String?, bearerToken: String?,
                      onSuccess: (GenerateTokenResponse) -> Unit,
                      onError: (Throwable) -> Unit
    ) {
        val request = RegisterCallTokenRequest.empty().apply {
            isIOS = false
        }
        val headers = HashMap<String, String>().apply {
            // toString turns a null userId or fcmToken into the text null instead of dropping the
            // header, and a null bearerToken likewise yields Bearer null.
            put("userId", userId.toString())
            put("token", fcmToken.toString())
            put("Content-Type", "application/json")
            put("Authorization", "Bearer " + bearerToken)
        }
        // Every subscription from all three calls is held in the single object-wide
        // compositeDisposable until it finishes.
        var disposable: Disposable? = null
        // The callbacks capture this var so each can release the same subscription once it ends.
        disposable =
            privateRepository.registerDeviceToken(
                headers, request
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    release(disposable)
                    // The registration response is ignored, and the same identifiers and callbacks
                    // are passed on, so an error from either step reaches the single onError.
                    generateCallToken(userId,fcmToken, bearerToken,onSuccess,onError)
                }, { t ->
                    release(disposable)
                    onError(t)
                })
        keep(disposable)
    }

    internal fun generateCallToken(userId: String?, fcmToken: String?, bearerToken: String?,
                      onSuccess: (GenerateTokenResponse) -> Unit,
                      onError: (Throwable) -> Unit
    ) {
        val request = GenerateTokenRequest.empty().apply {
            isIOS = false
            isConsumer = false
        }
        val headers = HashMap<String, String>().apply {
            put("userId", userId.toString())
            put("token", fcmToken.toString())
            put("Content-Type", "application/json")
            put("Authorization", "Bearer " + bearerToken)
            // Of the three calls, only this request carries the channel header, with the value
            // driver.
            put("channel", "driver")
        }
        var disposable: Disposable? = null
        disposable =
            publishCallRepository.generateCallToken(
                headers, request
            ).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    release(disposable)
                    onSuccess(it)
                }, { t ->
                    release(disposable)
                    onError(t)
                })
        keep(disposable)
    }

    fun createCallUser(userId: String,
                       nickName: String?,
                       profileUrl: String?,
                       bearerToken: String?,
                       onSuccess: (CreateUserResponse) -> Unit,
                       onError: (Throwable) -> Unit) {
        val request = CreateUserRequest.empty().apply {
            nickname = nickName
            this.profileUrl = profileUrl
            isCustomer = false
        }

        val headers = HashMap<String, String>().apply {
            // Generated but not sent with the request
            UUID.randomUUID().toString()
            // userId is non-null in this method, so, unlike in the token calls, it is put without
            // toString.
            put("userId", userId)
            put("Content-Type", "application/json")
            put("Authorization", "Bearer " + bearerToken)
        }

        var disposable: Disposable? = null
        disposable =
            privateRepository.createUser(
                headers,
                request
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    release(disposable)
                    onSuccess.invoke(it)
                }, { t ->
                    release(disposable)
                    onError(t)
                })
        keep(disposable)
    }

}
