/*
 * Returns its string unchanged from render; the companion descriptor uses ChannelKind.V_1, no
 * second kind and ConsistencyLevel.UNIQUE, and Factory reads that same descriptor.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class UniqueTextPart(val text: String) : TextNode<String>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.UNIQUE)
        val factory = Factory()
    }

    override fun render(): String  = text

    class Factory {
        val descriptor: NodeDescriptor get()=UniqueTextPart.descriptor
    }
}
