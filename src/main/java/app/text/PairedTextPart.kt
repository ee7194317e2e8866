/*
 * Holds a string that render returns unchanged; the companion descriptor pairs ChannelKind.V_1
 * with ChannelKind.V_2 under ConsistencyLevel.OPTIMAL, and Factory returns that instance.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class PairedTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, ChannelKind.V_2, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=PairedTextPart.descriptor
    }
}
