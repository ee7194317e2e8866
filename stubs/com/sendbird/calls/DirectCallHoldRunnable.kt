// Stands in for the calls SDK's hold result task: hands the hold outcome to the app's handler.
package com.sendbird.calls

import com.sendbird.calls.handler.CompletionHandler

internal class DirectCallHoldRunnable(
    private val handler: CompletionHandler?,
    private val e: SendBirdException?
) : () -> Unit {
    override fun invoke() {
        handler?.onResult(e)
    }
}
