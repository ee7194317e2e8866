/*
 * startCleanUp stores the vehicle id, work streams and controller in companion fields, then starts
 * the service. onStartCommand reads those fields to send the OFFLINE update through the
 * controller. The binder gives bound clients the service instance itself.
 */
package th.co.selrira.odrd.driver.managers

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.android.libraries.mapsplatform.transportation.driver.api.ridesharing.vehiclereporter.RidesharingVehicleReporter
import logging.Logger
import th.co.selrira.odrd.driver.data.models.request.UpdateVehicleBody
import th.co.selrira.odrd.driver.presentation.DriverSDKController

//*** Sets the vehicle OFFLINE through the controller, then stops itself.
class CleanUpService : Service() {

    private val mBinder: IBinder = CleanUpBinder()

    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        Logger.tag("DriverSDKs").log("call CleanUpService onStartCommand()")
        // If startCleanUp has not set both the controller and vehicleId, reading them would throw
        // UninitializedPropertyAccessException. So the service stops at once and asks not to be
        // restarted.
        if (!isReady()) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Both callbacks stop the service, so it ends whether the update succeeds or fails. A null
        // workStreams is passed as is.
        driverSDKController.putVehicle(
            vehicleId,
            UpdateVehicleBody(
                RidesharingVehicleReporter.VehicleState.OFFLINE.name,
                workstreams = workStreams
            ),
            {
                Logger.tag("DriverSDKs").log("call CleanUpService putVehicle(vehicleState=OFFLINE) success")
                stopSelf() //*** This is the service stop itself.
            },
            {
                Logger.tag("DriverSDKs").log("call CleanUpService putVehicle(vehicleState=OFFLINE) failed")
                stopSelf() //*** This is the service stop itself.
            }
        )
        //*** START_STICKY: the system recreates the service if it kills it.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.tag("DriverSDKs").log("call CleanUpService onDestroy()")
    }

    inner class CleanUpBinder : Binder() {
        val service: CleanUpService
            get() = this@CleanUpService
    }

    companion object {

        private lateinit var driverSDKController: DriverSDKController
        private lateinit var vehicleId: String
        /**
         * This field is nullable and is not checked by isReady.
         */
        private var workStreams: List<String>? = null

        private fun isReady(): Boolean =
            ::driverSDKController.isInitialized && ::vehicleId.isInitialized

        fun startCleanUp(
            context: Context,
            vehicleId: String,
            workStreams: List<String>?,
            driverSDKController: DriverSDKController
        ) {
            // The fields are set before startService so onStartCommand sees them. Because they
            // live in the companion, each call replaces the previous values.
            this.vehicleId = vehicleId
            this.workStreams = workStreams
            this.driverSDKController = driverSDKController
            with(context) {
                this.startService(Intent(this, CleanUpService::class.java))
            }
        }
    }
}
