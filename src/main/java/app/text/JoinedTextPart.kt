/*
 * Wraps a string that render returns unchanged; the shared descriptor names both ChannelKind.V_1
 * and ChannelKind.V_2 with ConsistencyLevel.OPTIMAL, and Factory hands back that instance.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class JoinedTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, ChannelKind.V_2, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=JoinedTextPart.descriptor
    }
}
