package th.co.selrira.odrd.driver.domain.usecase

import th.co.selrira.odrd.driver.data.models.response.TokenResponse
import th.co.selrira.odrd.driver.domain.ObservableProvider
import th.co.selrira.odrd.driver.domain.repositories.AuthRepositoryContractor

/**
 * This class keeps no copy of the token, so each execute calls fetchAuthToken again for the
 * vehicle id.
 */
class GetTokenUseCase(
    private val repository: AuthRepositoryContractor
) : BaseSingleUseCase<TokenResponse, GetTokenUseCase.Param>(
    subscriberOn = ObservableProvider.provideSubscriberOnIOThreadExecutor(),
    observerOn = ObservableProvider.provideObserverOnExecutionThread(),
    builder = { repository.fetchAuthToken(it.vehicleId) }
) {
    class Param(val vehicleId: String) : Params
}
