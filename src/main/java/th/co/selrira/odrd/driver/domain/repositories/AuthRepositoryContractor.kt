package th.co.selrira.odrd.driver.domain.repositories

import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.response.TokenResponse

/**
 * GetTokenUseCase wraps this; the token is requested per trip id, not per vehicle.
 */
interface AuthRepositoryContractor {
    fun fetchAuthToken(tripId: String): Single<TokenResponse>
}
