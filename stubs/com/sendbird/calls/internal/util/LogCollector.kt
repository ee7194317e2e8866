// Stands in for the calls SDK's log collector, which would upload logs through the command sender.
package com.sendbird.calls.internal.util

import com.sendbird.calls.internal.client.CommandSender

class LogCollector(private val commandSender: CommandSender)
