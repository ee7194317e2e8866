/*
 * Forwards any throwable to onFail, always paired with the fixed error code 9001.
 */
package th.co.selrira.odrd.driver.presentation

internal class DriverSDKPresenterFirestoreErrorForwarder(
    private val onFail: (Int, Throwable) -> Unit
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        onFail.invoke(
            9001,
            throwable
        )
    }
}
