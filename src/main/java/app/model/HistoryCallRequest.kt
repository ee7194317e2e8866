package app.model

import sb.c_2

/**
 * callId is non-null, so every request must carry one.
 */
data class HistoryCallRequest(
    @c_2("callId") var callId: String
)
