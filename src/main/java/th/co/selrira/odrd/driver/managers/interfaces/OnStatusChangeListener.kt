/*
 * Trip status callbacks: a general change, a cancellation and a rejection each receive a
 * TripStatusUpdate, while onFirestoreFailed reports an ErrorCode-annotated integer and an optional
 * throwable.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate

interface OnStatusChangeListener {
    fun onStatusChange(tripStatusUpdate: TripStatusUpdate)
    fun onTripCanceled(tripStatusUpdate: TripStatusUpdate)
    fun onTripRejected(tripStatusUpdate: TripStatusUpdate)
    fun onFirestoreFailed(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
