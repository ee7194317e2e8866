/*
 * Declares the Retrofit call that fetches a driver token for a vehicle, with vehicleId filled into
 * the path.
 */
package th.co.selrira.odrd.driver.data.sources.remote.service

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

import th.co.selrira.odrd.driver.data.models.SingleDataEntity
import th.co.selrira.odrd.driver.data.models.response.TokenResponse

interface AuthService {
    @GET("v1/exp-odrd/token/DRIVER/{vehicleId}")
    fun getAuthToken(
        @Path("vehicleId") vehicleId: String
    ): Single<SingleDataEntity<TokenResponse>>
}
