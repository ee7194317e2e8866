/*
 * Polls vehicle state on a fixed two-second delay, using Guava's AbstractScheduledService. Each
 * run asks DriverSDKController for the vehicle and passes the result to the listener. The poll is
 * skipped when the data store holds an accepted trip id and the constructor's tripInfo also
 * carries a trip id. The listener is held weakly, so once it is collected, responses are dropped
 * while polling carries on.
 */
package th.co.selrira.odrd.driver.managers

import android.app.Application
import com.google.common.util.concurrent.AbstractScheduledService
import com.google.common.base.Throwables
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import th.co.selrira.odrd.driver.domain.models.TripInfo
import th.co.selrira.odrd.driver.domain.models.VehicleInfo
import th.co.selrira.odrd.driver.presentation.DriverSDKController
import th.co.selrira.odrd.driver.presentation.DriverSDKDataStore

class VehicleStateService(
    private val application: Application,
    private val vehicleId: String,
    private val tripInfo: TripInfo?,
    listener: VehicleStateListener,
) : AbstractScheduledService() {

    interface VehicleStateListener {

        fun onVehicleStateUpdate(vehicleInfo: VehicleInfo)
    }

    companion object {

        private const val DELAY_IN_SECONDS = 2L
    }

    private val driverSDKController: DriverSDKController
    private val driverSDKDataStore: DriverSDKDataStore

    /**
     * A weak reference keeps this long-running service from holding the listener in memory. get()
     * returns null once the listener has been collected.
     */
    private val listenerRef: WeakReference<VehicleStateListener>

    init {
        driverSDKController = DriverSDKController.getInstance(application)
        driverSDKDataStore = DriverSDKDataStore.getInstance(application)
        listenerRef = WeakReference(listener)
    }

    public override fun runOneIteration() {
        // Skips the run once the service has left the RUNNING state, for example after stopping
        // has begun.
        if (isRunning) {
            val tripId = driverSDKDataStore.getAcceptedTripId()
            // Skip polling while both an accepted trip id and a current trip id are present
            if (tripId.isNullOrEmpty() ||
                tripInfo?.tripId.isNullOrEmpty()
            ) {
                // Results come back through the two callbacks, not as a return value. A failure is
                // only logged, and the next scheduled run tries again.
                driverSDKController.getVehicle(
                    vehicleId,
                    { response: VehicleInfo ->
                        listenerRef.get()?.run {
                            onVehicleStateUpdate(response)
                            for (id in response.currentTripsIds) {
                                fk.a_2.a.o("DriverSDKs").h("VehicleStateService runOneIteration %s", id)
                            }
                        }
                    },
                    { ex: Throwable ->
                        fk.a_2.a.o("DriverSDKs").h(Throwables.getStackTraceAsString(ex))
                    }
                )
            }
        }
    }

    /**
     * The first run starts immediately after startUp. Each later run starts two seconds after the
     * previous one returns, so runs of this service never overlap.
     */
    public override fun scheduler(): Scheduler =
        Scheduler.newFixedDelaySchedule(0, DELAY_IN_SECONDS, TimeUnit.SECONDS)

    /**
     * Guava calls this once after the last iteration. Here it only logs.
     */
    public override fun shutDown() {
        fk.a_2.a.o("DriverSDKs").h("VehicleStateService shutDown")
    }

    /**
     * Guava calls this once before the first iteration. Here it only logs.
     */
    public override fun startUp() {
        fk.a_2.a.o("DriverSDKs").h("VehicleStateService startUp")
    }
}
