// Stands in for the calls SDK's command sender interface, which CommandRouter implements.
package com.sendbird.calls.internal.client

import com.sendbird.calls.SendBirdException
import com.sendbird.calls.handler.CompletionHandler
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.Request

interface CommandSender {
    fun send(request: Request?, handler: ((Command?, SendBirdException?) -> Unit)?)
    fun connectWebSocket()
    fun destroy()
    fun onPushMessageReceived(command: Command)
    fun retrieveCommands(callIds: List<String?>, handler: CompletionHandler?)
    fun setSessionToken(sessionToken: String)
}
