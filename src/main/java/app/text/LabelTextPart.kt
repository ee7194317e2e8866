/*
 * Holds a string that render returns as is; its descriptor uses ChannelKind.V_1, no second kind
 * and ConsistencyLevel.OPTIMAL, and Factory reads the companion's copy.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class LabelTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=LabelTextPart.descriptor
    }
}
