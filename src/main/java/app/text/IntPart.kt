/*
 * Renders its Int with toString, so -5 becomes "-5"; the companion descriptor uses
 * ChannelKind.V_2, a null second kind and ConsistencyLevel.STABLE, also returned by Factory.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class IntPart(val number: Int) : TextNode<Int>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.STABLE)
        val factory = Factory()
    }

    override fun render(): String  = number.toString()

    class Factory {
        val descriptor: NodeDescriptor get()= IntPart.descriptor
    }
}
