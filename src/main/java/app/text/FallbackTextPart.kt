/*
 * Holds a string that render returns as is; the companion descriptor uses ChannelKind.V_1 with a
 * null second kind and ConsistencyLevel.OPTIMAL, which Factory also returns.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class FallbackTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=FallbackTextPart.descriptor
    }
}
