/*
 * Runs the in-app-call client against a local test server under Robolectric. The tests cover
 * saving and reading a driver profile, updating call history, uploading a recording, mapping
 * failures to error kinds, and retrying uploads on a virtual clock. tearDown stops the server,
 * clears the client singleton and resets the Rx hooks, so no test leaks a client, scheduler or
 * server into the next.
 */
package app.api

import android.app.Application
import android.os.Looper
import app.error.ApiException
import app.model.ApiConfig
import app.model.DriverProfile
import app.model.HistoryCallRequest
import app.usecase.DriverProfileUseCase
import com.robinhood.driver_app.server.CallApiServer
import controller.InAppCallController
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import app.retry.RetryPolicy
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppCallApiTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own freshly started
     * server.
     */
    private val server = CallApiServer().start()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Only the auth value varies; an empty one is what errorsAreMappedByKind uses to get
     * UNAUTHORIZED.
     */
    private fun config(auth: String = "secret") = ApiConfig(server.url, auth, "driver", "driver-1", 3, 5)

    @After
    fun tearDown() {
        server.stop()
        ApiClient2.clearInstance()
        RxJavaPlugins.reset()
    }

    /**
     * Results arrive through the main looper, which Robolectric runs only when idled. This loop
     * therefore drains it every 5 ms until done holds, and fails after ten seconds.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(done())
    }

    @Test
    fun savesAndGetsProfileUpdatesHistoryAndUploadsWithChecksum() {
        val controller = InAppCallController.create(context, config())
        val done = mutableListOf<String>()
        controller.postDriverProfile(DriverProfile("order-7", "Somchai", "http://p/1", null), { done += "profile" }, { throw it })
        controller.putHistory(HistoryCallRequest("call-9"), { done += "history" }, { throw it })
        val file = File(context.filesDir, "call-9_rec.mp4").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        // Zero retries and a predicate that rejects every error, so any failure would be final.
        controller.uploadFile(file, "unused", { done += "upload" }, { throw it }, app.retry.RetryPolicy(0, 0, java.util.concurrent.TimeUnit.SECONDS) { false })
        awaitMain { done.size == 3 }
        assertEquals(listOf("call-9"), server.histories)
        assertTrue(server.uploads["call-9_rec.mp4"]!!.contentEquals(file.readBytes()))

        var got: DriverProfile? = null
        DriverProfileUseCase(ApiClient2.getInstance(context).providesInAppCallRepository).execute(
            { got = it }, { throw it }, DriverProfileUseCase.DriverProfileParams().apply { orderId = "order-7" }, CompositeDisposable()
        )
        awaitMain { got != null }
        assertEquals(DriverProfile("order-7", "Somchai", "http://p/1", null), got)
    }

    /**
     * Returns the kind of the ApiException a call throws, or null if the call succeeds; other
     * exceptions propagate.
     */
    private fun kindOf(call: () -> Unit): ApiException.ErrorKind? =
        try { call(); null } catch (e: ApiException) { e.kind }

    @Test
    fun errorsAreMappedByKind() {
        val repository = ApiClient2.getInstance(context, config()).providesInAppCallRepository
        // An unknown order id must surface as an HTTP failure whose error body carries code 404.
        val missing = try { repository.getDriverProfile("none").blockingGet(); null } catch (e: ApiException) { e }
        assertEquals(ApiException.ErrorKind.HTTP, missing!!.kind)
        assertEquals("404", missing.response!!.error!!.code)
        server.failNextUploads = 1
        val file = File(context.filesDir, "r.mp4").apply { writeText("x") }
        assertEquals(ApiException.ErrorKind.SERVER_ERROR, kindOf { repository.uploadRecording(file, "").blockingAwait() })
        // Rebuilding the singleton with an empty auth value must affect the repository taken
        // earlier.
        ApiClient2.getInstance(context, config(auth = ""))
        assertEquals(ApiException.ErrorKind.UNAUTHORIZED, kindOf { repository.updateHistory(HistoryCallRequest("c")).blockingAwait() })
        server.stop()
        assertEquals(ApiException.ErrorKind.NETWORK, kindOf { repository.updateHistory(HistoryCallRequest("c")).blockingAwait() })
    }

    @Test
    fun uploadGivesUpAfterThreeRetriesFiveMinutesApart() {
        val time = TestScheduler()
        // Delays on the computation scheduler now pass only when the test advances virtual time.
        RxJavaPlugins.setComputationSchedulerHandler { time }
        // Four failures cover the first try plus three retries, so the error reaches the failure
        // callback.
        server.failNextUploads = 4
        var failed: Throwable? = null
        val file = File(context.filesDir, "c_rec.mp4").apply { writeText("x") }
        InAppCallController.create(context, config())
            .uploadFile(file, "", { throw AssertionError("uploaded") }, { failed = it }, RetryPolicy(3, 5, TimeUnit.MINUTES) { it is ApiException })
        // Each round waits for the attempt to reach the server, pauses so the retry delay is
        // scheduled, then moves virtual time forward five minutes.
        for (attempt in 1..3) {
            awaitMain { server.uploadAttempts == attempt }
            Thread.sleep(300)
            time.advanceTimeBy(5, TimeUnit.MINUTES)
        }
        awaitMain { failed != null }
        assertEquals(4, server.uploadAttempts)
        assertEquals(ApiException.ErrorKind.SERVER_ERROR, (failed as ApiException).kind)
    }
}
