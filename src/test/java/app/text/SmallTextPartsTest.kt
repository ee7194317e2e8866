/*
 * Checks that the small text parts render by joining their pieces in the order given, and that
 * ConsistencyLevel.covers forms a chain over its three values.
 */
package app.text

import app.consistency.ConsistencyLevel
import fragment.Caption
import fragment.Phrase
import fragment.Span
import fragment.Token
import org.junit.Assert.assertEquals
import org.junit.Test

class SmallTextPartsTest {

    @Test
    fun partsRenderTheirValues() {
        assertEquals("xyzab", SegmentList(listOf(Phrase("x", listOf("y", "z")), Phrase("a", listOf("b")))).render())
        assertEquals("kvxy", PairListPart(listOf("k" to "v", "x" to "y")).render())
        // Captions are sorted with the null one first, and it renders as "null".
        assertEquals("nullabc", SortedFragmentList(listOf(Caption("c"), Caption("a"), Caption(null), Caption("b"))).render())
        // Spans keep their given order, and each adds its two strings: "ab" + "-c" + "d".
        assertEquals("ab-cd", StableFragmentList(listOf(Span("a", "b"), Span("-", "c"), Span("d", ""))).render())
        assertEquals("abcdef", TextPartList(listOf(Token("a", "b", "c"), Token("d", "e", "f"))).render())
        assertEquals("-42", IntPart(-42).render())
        assertEquals("", SegmentList(emptyList()).render())
    }

    @Test
    fun consistencyCovers() {
        // Row i lists the levels the i-th level covers. The first covers all three, the second
        // covers OPTIMAL and UNIQUE, and the third covers only UNIQUE.
        val covered = ConsistencyLevel.values().map { a -> ConsistencyLevel.values().filter { a.covers(it) } }
        assertEquals(listOf(
            ConsistencyLevel.values().toList(),
            listOf(ConsistencyLevel.OPTIMAL, ConsistencyLevel.UNIQUE),
            listOf(ConsistencyLevel.UNIQUE)), covered)
    }
}
