/*
 * Thin layer over ApiService: each of its three methods passes the headers map and request body
 * straight through and returns the service's Single without adding scheduling or error handling.
 */
package com.robinhood.driver_app.api.retrofitapi

import com.robinhood.driver_app.api.request.CreateUserRequest
import com.robinhood.driver_app.api.request.GenerateTokenRequest
import com.robinhood.driver_app.api.request.RegisterCallTokenRequest
import com.robinhood.driver_app.api.response.CreateUserResponse
import com.robinhood.driver_app.api.response.GenerateTokenResponse
import com.robinhood.driver_app.api.response.RegisterTokenResponse
import io.reactivex.Single

/**
 * The caller supplies apiService; APIRepositoryProvider builds one from either of two ApiService
 * factory methods.
 */
class APIRepository(val apiService: ApiService) {

    /**
     * The repository adds no headers of its own, so the caller's map is sent as given.
     */
    fun createUser(headers: MutableMap<String, String>, request: CreateUserRequest): Single<CreateUserResponse> {
        return apiService.createUser(headers, request)
    }

    fun generateCallToken(headers: MutableMap<String, String>, request: GenerateTokenRequest): Single<GenerateTokenResponse> {
        return apiService.generateCallToken(headers, request)
    }

    fun registerDeviceToken(headers: MutableMap<String, String>, request: RegisterCallTokenRequest): Single<RegisterTokenResponse> {
        return apiService.registerDeviceToken(headers, request)
    }
}
