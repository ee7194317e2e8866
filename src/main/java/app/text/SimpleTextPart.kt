/*
 * Holds a string and renders it as is; the descriptor combines ChannelKind.V_1, no second kind and
 * ConsistencyLevel.OPTIMAL, and Factory returns that same object.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class SimpleTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=SimpleTextPart.descriptor
    }
}
