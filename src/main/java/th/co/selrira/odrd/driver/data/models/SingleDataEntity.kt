/*
 * Response entity that adds a generic "data" payload to the inherited status and error fields.
 */
package th.co.selrira.odrd.driver.data.models

import com.google.gson.annotations.SerializedName

open class SingleDataEntity<T>(@SerializedName("data") val data: T) : BaseEntity()
