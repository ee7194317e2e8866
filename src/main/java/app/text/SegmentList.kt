/*
 * Renders a list of Phrase values in order: for each one it appends head() and then all of parts()
 * joined without separators. The shared descriptor uses ChannelKind.V_2 and
 * ConsistencyLevel.OPTIMAL and is returned by Factory too.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind
import fragment.Phrase

class SegmentList(val segments: List<Phrase>) : TextNode<List<Phrase>>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    override fun render(): String {
        val result: String = segments
            .fold(StringBuilder(),
                { sb: StringBuilder, seg: Phrase ->
                    sb
                        .append(seg.head())
                        .append(
                            seg.parts()
                                .fold(StringBuilder(),
                                    { sb: StringBuilder, t: String -> sb.append(t) }
                                )
                                .toString()
                        )
                }
            )
            .toString()	
        return  result
    }

    class Factory {
        val descriptor: NodeDescriptor get()=SegmentList.descriptor
    }
}
