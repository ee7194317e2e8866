/*
 * Renders Caption items as their keys concatenated in ascending key order; sortedWith returns a
 * new sorted list and leaves items unchanged. The descriptor uses ChannelKind.V_2 and
 * ConsistencyLevel.OPTIMAL and is exposed through Factory.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind
import fragment.Caption

class SortedFragmentList(val items: List<Caption>) : TextNode<List<Caption>>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String {
        val result: String = items
            .sortedWith(TextOrder())
            .fold(StringBuilder(),
                { sb: StringBuilder, f: Caption ->
                	sb.append(f.key())
                }
            )
            .toString()	
        return  result
    }

    class Factory {
        val descriptor: NodeDescriptor get()=SortedFragmentList.descriptor
    }

    /**
     * Orders by key() via compareValues, which puts null keys first; keys "b","a" render as "ab",
     * and equal keys keep their input order because the sort is stable.
     */
    class TextOrder : Comparator<Caption> {
        override fun compare(x: Caption, y: Caption): Int  = compareValues(x.key(), y.key())
    }
}
