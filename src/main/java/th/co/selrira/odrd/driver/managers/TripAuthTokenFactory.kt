/*
 * Supplies driver tokens to the fleet SDK and caches one token per vehicle. getToken is
 * synchronized, so callers queue while one of them checks the cache. When the cache is stale, that
 * caller starts a fetch through the SDK controller and blocks on a latch until either callback
 * fires or the timeout passes.
 */
package th.co.selrira.odrd.driver.managers

import android.app.Application
import com.google.android.libraries.mapsplatform.transportation.driver.api.base.data.AuthTokenContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import th.co.selrira.odrd.driver.presentation.DriverSDKController
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

/**
 * Gives the fleet reporter a driver token for its vehicle, fetched with
 * GET v1/exp-odrd/token/DRIVER/{vehicleId} and kept until a minute before it expires. The fleet
 * SDK asks off the main thread; the answer arrives on the main thread.
 */
class TripAuthTokenFactory private constructor(private val application: Application) :
    AuthTokenContext.AuthTokenFactory {

    companion object : BaseSingleton<TripAuthTokenFactory, Application>(::TripAuthTokenFactory) {
        private const val TIMEOUT_SECONDS = 30L
        private const val EXPIRY_MARGIN_MILLIS = 60_000L
    }

    private var vehicleId: String? = null
    private var token: String? = null
    private var expiresAt = 0L

    @Synchronized
    override fun getToken(authTokenContext: AuthTokenContext): String {
        val id = authTokenContext.vehicleId
        // Refetches when the vehicle changes, when no token is held, or when the expiry is under a
        // minute away; with expiresAt 100000, any time after 40000 is stale.
        if (id != vehicleId || token == null || System.currentTimeMillis() > expiresAt - EXPIRY_MARGIN_MILLIS) {
            val latch = CountDownLatch(1)
            var failure: Throwable? = null
            var fetchedToken: String? = null
            var fetchedExpiresAt = 0L
            token = null
            DriverSDKController.getInstance(application).getToken(
                id,
                { response ->
                    fetchedToken = response.token
                    // A missing expiry becomes Long.MAX_VALUE, so the token never goes stale by
                    // time.
                    fetchedExpiresAt = response.expiresAt ?: Long.MAX_VALUE
                    latch.countDown()
                },
                { failure = it; latch.countDown() }
            )
            // On timeout the fields keep the null set above, so the last line throws.
            if (latch.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                token = fetchedToken
                expiresAt = fetchedExpiresAt
            }
            vehicleId = id
            // vehicleId is stored even on failure, but the null token forces a new fetch on the
            // next call.
            failure?.let { throw IllegalStateException("Cannot get a driver token for $id", it) }
        }
        return token ?: throw IllegalStateException("No driver token for $id")
    }
}
