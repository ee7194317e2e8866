/*
 * Keeps a string and renders it unchanged; its companion descriptor combines ChannelKind.V_1, a
 * null second kind and ConsistencyLevel.OPTIMAL, and Factory exposes that same object.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class HeaderTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=HeaderTextPart.descriptor
    }
}
