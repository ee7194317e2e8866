/*
 * Splits /proc/cpuinfo text into blank-line-separated blocks of "key : value" pairs. Pairs that
 * come before a block's first "processor : <digits>" line are gathered into one flat list, and
 * pairs from that line onward form one list per block, without the processor lines. Example:
 * "processor : 0\nBogoMIPS : 38.40\n\nHardware : X" gives ([Hardware], [[BogoMIPS]]). Empty input
 * gives two empty lists.
 */
package app.cpuinfo

import app.cpuinfo.model.ParseResult

/**
 * Parse /proc/cpuinfo file.
 */
object CpuInfoParser {

    /**
     * Parse contents of /proc/cpuinfo.
     */
    fun parse(contents: String): ParseResult {

        // The padding blank lines make the first and last blocks bounded by blanks, so the
        // windowed slicing below includes them.
        val lines = listOf("") + contents.lines() + listOf("")

        /**
         * Indices of blank lines that directly follow another blank line.
         */
        val processors = lines.mapIndexed { index, line -> line to index }
            .windowed(2) {
                val (thisLine, thisIndex) = it[0]
                val (nextLine, _) = it[1]
                return@windowed if (thisLine.isBlank() && nextLine.isBlank()) {
                    thisIndex + 1
                } else {
                    null
                }
            }
            .filterNotNull()

        // Removing the second and later blanks of each run leaves exactly one blank line between
        // blocks, so consecutive blank indices in entries never give an empty slice.
        val entries = lines.filterIndexed { index, s -> index !in processors }
        val heard = entries
            .mapIndexed { index, line ->
                if (line.isBlank()) {
                    index
                } else {
                    null
                }
            }
            .filterNotNull()

        val heardOnly = heard
            .windowed(2) {
                val startIndex = it[0]
                val endIndex = it[1]
                // Takes the lines strictly between two neighbouring blanks, which is one block;
                // lines without a colon are then dropped by parsePair.
                entries.slice(IntRange(startIndex + 1, endIndex - 1))
            }
            .map { it.mapNotNull { parsePair(it) } }
            .filter { it.isNotEmpty() }

        val processorOnly = heardOnly.map { takeFromProcessor(it) }
            .filter { it.isNotEmpty() }
            .map { it.filterNot { isProcessorEntry(it) } }

        val noProcessorOnly = heardOnly.map { takeUntilProcessor(it) }
            .filter { it.isNotEmpty() }
            .flatten()

        return ParseResult(noProcessorOnly, processorOnly)
    }

    private fun takeUntilProcessor(list: List<Pair<String, String>>): List<Pair<String, String>> {
        return list.takeWhile { !isProcessorEntry(it) }
    }

    private fun takeFromProcessor(list: List<Pair<String, String>>): List<Pair<String, String>> {
        return list.dropWhile { !isProcessorEntry(it) }
    }

    fun isProcessorEntry(pair: Pair<String, String>): Boolean {
        // An empty value also passes, because all() is true for an empty string.
        return pair.first == "processor" && pair.second.all { it.isDigit() }
    }

    fun parsePair(s: String): Pair<String, String>? {
        // With a limit of 2, later colons stay in the value, so "a : b:c" gives ("a", "b:c").
        val entry = s.split(":", limit = 2)
        if (entry.size != 2) return null
        val pair = entry.map { it.trim() }
        return Pair(pair[0], pair[1])
    }

}
