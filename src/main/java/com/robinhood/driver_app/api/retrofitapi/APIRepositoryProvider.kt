/*
 * Builds a new APIRepository on each call, wrapping either ApiService.Factory.create() or
 * createPublishApiService().
 */
package com.robinhood.driver_app.api.retrofitapi

object APIRepositoryProvider {

    fun provideAPIRepository(): APIRepository {
        return APIRepository(ApiService.Factory.create())
    }

    fun providePublishAPIRepository(): APIRepository {
        return APIRepository(ApiService.Factory.createPublishApiService())
    }
}
