/*
 * Renders Token items in order by appending leading(), middle() and trailing() for each, so the
 * tokens are joined with no separator between them. Its descriptor uses ChannelKind.V_2 with
 * ConsistencyLevel.STABLE and is shared with Factory.
 */
package app.text

import app.consistency.ConsistencyLevel
import channel.Channel.ChannelKind
import fragment.Token

class TextPartList(val parts: List<Token>) : TextNode<List<Token>>(  ) {
    companion object {
        val descriptor: NodeDescriptor = NodeDescriptor(ChannelKind.V_2, null, ConsistencyLevel.STABLE)
        val factory = Factory()
    }

    override fun render(): String {
        val result: String = parts
            .fold(StringBuilder(),
                { sb: StringBuilder, t: Token -> sb.append(t.leading()).append(t.middle()).append(t.trailing()) }
            )
            .toString()	
        return  result
    }

    class Factory {
        val descriptor: NodeDescriptor get()=TextPartList.descriptor
    }
}
