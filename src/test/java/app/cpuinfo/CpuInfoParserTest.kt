/*
 * Checks that lines are grouped into per-processor blocks and trailing global fields, and that
 * processor lines and lines without a colon are dropped.
 */
package app.cpuinfo

import org.junit.Assert.assertEquals
import org.junit.Test

class CpuInfoParserTest {

    @Test
    fun parsesProcessorsAndFields() {
        val text = "processor\t: 0\nBogoMIPS\t: 38.40\nFeatures\t: fp asimd\n\n\n" +
            "processor\t: 1\nBogoMIPS\t: 38.40\nno colon here\n\nHardware\t: X:Y\n"
        val result = CpuInfoParser.parse(text)
        // Only the first colon splits a line, so X:Y stays whole.
        assertEquals(listOf("Hardware" to "X:Y"), result.fields)
        assertEquals(listOf(
            listOf("BogoMIPS" to "38.40", "Features" to "fp asimd"),
            listOf("BogoMIPS" to "38.40")), result.processors)
    }
}
