/*
 * Renders Span items in list order, appending each one's leading() and then trailing() with no
 * separator, so an empty list yields an empty string. The descriptor uses ChannelKind.V_1 and
 * ConsistencyLevel.STABLE, and Factory returns the same instance.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind
import fragment.Span

class StableFragmentList(val items: List<Span>) : TextNode<List<Span>>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_1, null, ConsistencyLevel.STABLE)
        val factory = Factory()
    }

    override fun render(): String {
        val result: String = items
            .fold(StringBuilder(),
                { sb: StringBuilder, r: Span ->
                    sb
                        .append(r.leading())
                        .append(r.trailing())
                }
            )
            .toString()	
        return  result
    }

    class Factory {
        val descriptor: NodeDescriptor get()=StableFragmentList.descriptor
    }
}
