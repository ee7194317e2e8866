/*
 * Wraps a string that render returns unchanged; its shared descriptor pairs ChannelKind.V_1 with
 * ChannelKind.V_2 under ConsistencyLevel.OPTIMAL, and Factory returns that same descriptor
 * instance.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class DoubleKeyTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, ChannelKind.V_2, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=DoubleKeyTextPart.descriptor
    }
}
