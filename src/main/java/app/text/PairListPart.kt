/*
 * Renders a list of string pairs by appending each pair's first and then second value into one
 * StringBuilder. Its descriptor uses ChannelKind.V_2 and ConsistencyLevel.OPTIMAL, and Factory
 * returns that same companion instance.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind

class PairListPart(val pairs: List<Pair<String, String>>) : TextNode<List<Pair<String, String>>>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.OPTIMAL)
        val factory = Factory()
    }

    /**
     * No separator is added, so [("a","b"),("c","d")] gives "abcd"; an empty list leaves the
     * builder untouched and yields an empty string.
     */
    override fun render(): String {
        val result: String = pairs
            .fold(StringBuilder(),
                { sb: StringBuilder, p: Pair<String, String> ->
                	sb.append(p.first).append(p.second)
                }
            )
            .toString()	
        return  result
    }

    class Factory {
        val descriptor: NodeDescriptor get()=PairListPart.descriptor
    }
}
