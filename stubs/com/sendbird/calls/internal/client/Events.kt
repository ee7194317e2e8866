// Stands in for the calls SDK's event path: the receiver drops duplicated pushes and the dispatcher fans commands out.
package com.sendbird.calls.internal.client

import android.content.Context
import com.sendbird.calls.internal.command.Command
import com.sendbird.calls.internal.command.InternalCommand
import com.sendbird.calls.internal.command.PushCommand
import com.sendbird.calls.internal.command.Sequential
import java.util.concurrent.CopyOnWriteArrayList

fun interface EventListener {
    fun onEvent(command: Command)
}

class EventDispatcher {
    private val listeners = CopyOnWriteArrayList<EventListener>()

    fun listen(listener: EventListener) {
        listeners.add(listener)
    }

    fun dispatch(command: Command) {
        listeners.forEach { it.onEvent(command) }
    }
}

class EventReceiver(context: Context?, private val eventDispatcher: EventDispatcher) {
    private val eventDeDuplicator = EventDeDuplicator(context)

    /** A push whose message id was seen before (e.g. by socket and by push message) is dropped. */
    fun onPushCommandReceived(command: PushCommand) {
        val messageId = command.messageId
        if (messageId != null && eventDeDuplicator.isProcessed(messageId)) return
        dispatch(command)
    }

    fun dispatchInternalCommand(command: InternalCommand) {
        dispatch(command)
    }

    fun dispatch(command: Command) {
        eventDispatcher.dispatch(command)
    }
}

/** Hands on commands of one identifier in sequence-number order, holding back any that come early. */
class SequenceManager {
    private var listener: ((Sequential) -> Unit)? = null
    private var next = -1L
    private val waiting = sortedMapOf<Long, Sequential>()

    fun setListener(listener: (Sequential) -> Unit) {
        this.listener = listener
    }

    @Synchronized
    fun insert(command: Sequential) {
        if (next < 0) next = command.sequenceNumber
        if (command.sequenceNumber < next) return
        waiting[command.sequenceNumber] = command
        while (waiting.isNotEmpty() && waiting.firstKey() == next) {
            listener?.invoke(waiting.remove(next)!!)
            next++
        }
    }
}
