/*
 * Callbacks for advancing a trip: success carries the updated trip display, and failure an
 * ErrorCode-annotated integer with an optional cause.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode
import th.co.selrira.odrd.driver.domain.models.UpdateTripDisplay

interface OnProcessNextStateListener {
    fun onProcessNextStateSuccess(updateTripDisplay: UpdateTripDisplay)
    fun onProcessNextStateFailed(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
