package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

/**
 * The channel kinds a text part is written to (the second may be absent) and its consistency level.
 */
class NodeDescriptor(val kind: ChannelKind, val secondKind: ChannelKind?, val consistency: ConsistencyLevel)
