/*
 * Vehicle-info callbacks: CommonListener specialized so that success delivers a VehicleInfo.
 */
package th.co.selrira.odrd.driver.managers.interfaces

import th.co.selrira.odrd.driver.domain.models.VehicleInfo

interface OnGetVehicleInfoListener : CommonListener<VehicleInfo>
