/*
 * Requests an auth token for a vehicle from AuthService and unwraps the response's data field, so
 * callers receive a TokenResponse directly.
 */
package th.co.selrira.odrd.driver.data.repositories

import io.reactivex.Single
import th.co.selrira.odrd.driver.data.models.response.TokenResponse
import th.co.selrira.odrd.driver.data.sources.remote.service.AuthService
import th.co.selrira.odrd.driver.domain.repositories.AuthRepositoryContractor

/** Implementation for auth repo contract. */
class AuthRepositoryImp(
        private val repo: AuthService
) : AuthRepositoryContractor {

    override fun fetchAuthToken(vehicleId: String): Single<TokenResponse> {
        // The service's wrapper is dropped here; errors from the service pass through the Single
        // unchanged.
        return repo.getAuthToken(vehicleId)
                .map { it.data }
    }
}
