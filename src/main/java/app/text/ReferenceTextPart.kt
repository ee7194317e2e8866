/*
 * Holds a string that render returns unchanged; the companion descriptor uses ChannelKind.V_2, no
 * second kind and ConsistencyLevel.OPTIMAL, and Factory exposes it.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class ReferenceTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=ReferenceTextPart.descriptor
    }
}
