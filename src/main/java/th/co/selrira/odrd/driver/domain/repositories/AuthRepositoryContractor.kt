package th.co.selrira.odrd.driver.domain.repositories

import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.response.TokenResponse

/**
 * GetTokenUseCase wraps this; the token is requested per vehicle id.
 */
interface AuthRepositoryContractor {
    fun fetchAuthToken(vehicleId: String): Single<TokenResponse>
}
