/*
 * Generic callback pair: success delivers a typed result, failure an error code and optional
 * cause.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.core.enums.ErrorCode

interface CommonListener<T> {
    fun onSuccess(data: T)
    fun onFail(@ErrorCode errorCode: Int, exception: Throwable? = null)
}
