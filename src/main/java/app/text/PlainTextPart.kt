/*
 * Wraps a string and renders it as is; its descriptor uses ChannelKind.V_1, a null second kind and
 * ConsistencyLevel.OPTIMAL, which Factory reads from the companion.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class PlainTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=PlainTextPart.descriptor
    }
}
