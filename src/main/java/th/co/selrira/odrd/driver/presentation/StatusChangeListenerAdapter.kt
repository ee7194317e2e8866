/*
 * Adapts four lambdas to the OnStatusChangeListener interface, so a caller can handle trip status
 * updates, cancellations, rejections and Firestore failures without writing a subclass. Each
 * override passes its arguments unchanged to the matching lambda and returns its result, with no
 * state or filtering.
 */
package th.co.selrira.odrd.driver.presentation

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.managers.interfaces.OnStatusChangeListener

class StatusChangeListenerAdapter(
    private val statusChange: (TripStatusUpdate) -> Unit,
    private val tripCanceled: (TripStatusUpdate) -> Unit,
    private val tripRejected: (TripStatusUpdate) -> Unit,
    private val firestoreFailed: (Int, Throwable?) -> Unit
) : OnStatusChangeListener {
    override fun onFirestoreFailed(@ErrorCode errorCode: Int, e: Throwable?) = firestoreFailed(errorCode, e)
    override fun onStatusChange(tripStatusUpdate: TripStatusUpdate) = statusChange(tripStatusUpdate)
    override fun onTripCanceled(tripStatusUpdate: TripStatusUpdate) =
        tripCanceled(tripStatusUpdate)

    override fun onTripRejected(tripStatusUpdate: TripStatusUpdate) =
        tripRejected(tripStatusUpdate)
}
