/*
 * Reports a missing trip by calling onFail with code 1001 and a new Throwable whose message
 * includes the tripId.
 */
package th.co.selrira.odrd.driver.presentation

internal class DriverSDKPresenterFirestoreMissingTripFailure(
    private val onFail: (Int, Throwable) -> Unit,
    private val tripId: String
) : () -> Unit {

    override fun invoke() {
        onFail.invoke(
            1001,
            Throwable(message = "No data found with tripId: $tripId")
        )
    }
}
