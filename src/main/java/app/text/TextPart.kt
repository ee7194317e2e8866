/*
 * Wraps a string that render returns unchanged; its companion descriptor uses ChannelKind.V_1, a
 * null second kind and ConsistencyLevel.OPTIMAL, which Factory reads.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class TextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=TextPart.descriptor
    }
}
