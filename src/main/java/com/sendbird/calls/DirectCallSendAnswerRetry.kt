/*
 * Callback for an answer request: on failure it resends the same request after 2500 ms with the
 * counter raised by one, until the counter reaches 12.
 */
package com.sendbird.calls

import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.directcall.AnswerRequest

import java.util.concurrent.TimeUnit

import kotlin.jvm.functions.Function2

internal class DirectCallSendAnswerRetry(
    private val retryCounter: Int,
    private val directCall: DirectCallImpl,
    private val request: AnswerRequest
) : Function2<Command?, SendBirdException?, Unit> {

    override fun invoke(command: Command?, e: SendBirdException?) {
        // Success does nothing. A shut-down executor stops retries; starting at 0 allows 12
        // resends.
        if (e != null && retryCounter < 12 && !directCall.scheduledExecutorService.isShutdown()) {
            directCall.scheduledExecutorService.schedule({
                directCall.sendAnswerRequest(request, retryCounter + 1)
            }, 2500L, TimeUnit.MILLISECONDS)
        }
    }

}
