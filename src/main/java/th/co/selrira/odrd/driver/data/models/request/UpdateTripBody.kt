/*
 * Request body that carries only whether a trip was accepted. It is null by default.
 */
package th.co.selrira.odrd.driver.data.models.request

data class UpdateTripBody(
    val isTripAccepted: Boolean? = null
)
