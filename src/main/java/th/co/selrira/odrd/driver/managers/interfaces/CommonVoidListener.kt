/*
 * Result-less callback pair: success carries nothing, failure gives an error code and optional
 * throwable.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode

interface CommonVoidListener {
    fun onSuccess()
    fun onFail(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
