/*
 * Remembers recently seen message ids so that a repeated message is handled once: isProcessed
 * reports whether an id was seen before and records it if not. At most 100 ids are kept in
 * insertion order, and the oldest is evicted first. With a Context, the set is loaded from
 * PrefManager at construction and saved back on every check, so it lasts beyond the process.
 */
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.util.Logger
import com.sendbird.calls.internal.util.PrefManager
import java.util.Collections
import java.util.LinkedHashSet

internal class EventDeDuplicator(private val context: Context?) {
    /**
     * Seeded from stored ids when a Context is given and storage has some, otherwise starts empty.
     */
    private val messageIds: MutableSet<String> = if (context != null) {
        val prefMessageIds = PrefManager.getInstance(context).messageIds
        if (prefMessageIds != null) {
            Collections.synchronizedSet(LinkedHashSet(prefMessageIds))
        } else {
            Collections.synchronizedSet(LinkedHashSet())
        }
    } else {
        Collections.synchronizedSet(LinkedHashSet())
    }

    companion object {
        internal val MAX_MESSAGE_ID_SIZE = 100
    }

    internal fun getMessageIdsSize(): Int {
        return messageIds.size
    }

    @Synchronized
    internal fun isProcessed(messageId: String): Boolean {
        Logger.v("[EventDeDuplicator] [Start] isProcessed() => mMessageIds(size: ${messageIds.size})")
        var result = false

        // Empty ids are never recorded or reported as seen, and nothing is saved.
        if (messageId.isEmpty()) return false

        if (messageIds.contains(messageId)) {
            result = true
        } else {
            // For example, with 100 ids stored, a new id first evicts the earliest inserted one,
            // so the size stays at 100.
            if (messageIds.size >= MAX_MESSAGE_ID_SIZE) {
                val firstMessageId: String? = messageIds.iterator().next()
                if (messageIds.remove(firstMessageId)) {
                    Logger.v("[EventDeDuplicator] isProcessed() => RemovedFirstMessageId: $firstMessageId")
                }
            }
            messageIds.add(messageId)
            Logger.v("[EventDeDuplicator] isProcessed() => AddedMessageId: $messageId")
        }
        // Saved on hits as well as on new ids.
        if (context != null) {
            PrefManager.getInstance(context).messageIds = messageIds
        }
        Logger.v("[EventDeDuplicator] isProcessed() => $result")
        Logger.v("[EventDeDuplicator] [End] isProcessed() => mMessageIds(size: ${messageIds.size})")

        return result
    }
}
