// Stands in for the calls SDK's call-history query (created by the engine; its paging is not used here).
package com.sendbird.calls

import com.sendbird.calls.internal.UserContainer
import com.sendbird.calls.internal.client.CommandSender

class DirectCallLogListQuery private constructor(val params: Params) {
    class Params

    companion object {
        internal fun createDirectCallLogListQuery(commandSender: CommandSender, params: Params, userContainer: UserContainer) =
            DirectCallLogListQuery(params)
    }
}
