/*
 * Continue-ride callbacks: CommonListener specialized so that success delivers a ContinueRideInfo.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.managers.models.ContinueRideInfo

interface OnContinueRideListener : CommonListener<ContinueRideInfo>
