/*
 * Pages through rooms on the server. Each next call sends a RoomListRequest with the Params and
 * the stored page token. On a reply, it stores the new token, sorts the rooms newest first, turns
 * each into a Room through roomFetchListener, and delivers the list through runOnThreadOption.
 * _isLoading allows only one request in flight, and setNextToken keeps _hasNext and nextToken in
 * step. Instances come only from the companion's createRoomListQuery, with Params built through
 * its chainable setters.
 */
package com.sendbird.calls

import com.sendbird.calls.handler.RoomListQueryResultHandler
import com.sendbird.calls.internal.client.CommandSender
import com.sendbird.calls.internal.command.room.RoomListRequest
import com.sendbird.calls.internal.command.room.RoomListResponse
import com.sendbird.calls.internal.room.RoomFetchListener
import java.util.concurrent.atomic.AtomicBoolean

public class RoomListQuery private constructor(
    private val params: Params,
    private val commandSender: CommandSender,
    private val roomFetchListener: RoomFetchListener
) {

    /**
     * Atomic, so that when two threads call next at once, only one wins compareAndSet and sends a
     * request.
     */
    private val _isLoading = AtomicBoolean(false)
    /**
     * Starts true, so the first next call always sends a request with a null token.
     */
    private val _hasNext = AtomicBoolean(true)
    /**
     * Written only in the reply callback through setNextToken; a null value after a reply means
     * there is no further page.
     */
    private var nextToken: String? = null

    public val isLoading: Boolean
        get() = _isLoading.get()

    /**
     * A null token from the server marks the last page, so hasNext turns false and later next
     * calls return at once.
     */
    private fun setNextToken(nextToken: String?) {
        _hasNext.set(nextToken != null)
        this.nextToken = nextToken
    }

    public fun hasNext(): Boolean {
        return _hasNext.get()
    }

    public fun next(handler: RoomListQueryResultHandler?) {
        // An exhausted query answers with an empty list and no error, and sends nothing.
        if (!hasNext()) {
            SendBirdCall.runOnThreadOption { handler?.onResult(emptyList(), null) }
            return
        }
        // A call made while a page is loading gets an empty list and the error for code 1800206,
        // and the pending request is not affected.
        if (!_isLoading.compareAndSet(false, true)) {
            SendBirdCall.runOnThreadOption {
                handler?.onResult(emptyList(), SendBirdException.getSendBirdException(1800206))
            }
            return
        }
        val request = RoomListRequest(params, nextToken)
        commandSender.send(request) { response, e ->
            _isLoading.set(false)
            if (e != null) {
                SendBirdCall.runOnThreadOption { handler?.onResult(emptyList(), e) }
                return@send
            }
            val task: () -> Unit = when (response) {
                is RoomListResponse -> {
                    // Reached only when e is null, so the token moves forward only on a
                    // successful, correctly typed reply.
                    setNextToken(response.nextToken)
                    // Newest rooms first
                    val roomList = response.roomObjects
                        .sortedByDescending { it.createdAt }
                        .map { roomFetchListener.onRoomFetched(it) };
                    { handler?.onResult(roomList, null) }
                }
                else -> {
                    {
                        // An unexpected reply type leaves the token and hasNext unchanged.
                        handler?.onResult(emptyList(), SendBirdException.getSendBirdException(1800205))
                    }
                }
            }
            SendBirdCall.runOnThreadOption(task)
        }
    }

    public class Params {

        /**
         * Stays in 1..100 whenever it is set through setLimit.
         */
        public var limit: Int = 10
            private set
        public var createdAtRange: Range? = null
            private set
        public var currentParticipantCountRange: Range? = null
            private set
        public var roomIds: List<String> = emptyList()
            private set
        public var type: RoomType? = null
            private set
        public var state: RoomState? = null
            private set
        public var createdUserIds: List<String> = emptyList()
            private set

        public fun setLimit(limit: Int): Params = apply {
            // Clamps the value to 1..100: setLimit(0) gives 1, setLimit(250) gives 100, and
            // setLimit(50) stays 50.
            this.limit = limit.coerceAtLeast(1).coerceAtMost(100)
        }

        public fun setRangeForCreatedAt(range: Range): Params = apply {
            this.createdAtRange = range
        }

        public fun setRangeForCurrentParticipantCount(range: Range): Params = apply {
            this.currentParticipantCountRange = range
        }

        public fun setRoomIds(roomIds: List<String>): Params = apply {
            this.roomIds = roomIds
        }

        public fun setType(type: RoomType): Params = apply {
            this.type = type
        }

        public fun setState(state: RoomState): Params = apply {
            this.state = state
        }

        public fun setCreatedByUserIds(userIds: List<String>): Params = apply {
            this.createdUserIds = userIds
        }
    }

    public companion object {

        /**
         * The constructor is private, so this internal factory is the only way to create a query.
         */
        internal fun createRoomListQuery(params: Params, commandSender: CommandSender, roomFetchListener: RoomFetchListener): RoomListQuery {
            return RoomListQuery(params, commandSender, roomFetchListener)
        }
    }
}
