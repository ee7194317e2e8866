package app.cpuinfo.model

/**
 * What CpuInfoParser.parse reads from /proc/cpuinfo: the fields outside any processor entry, and
 * the fields of each processor block.
 */
data class ParseResult(
    val fields: List<Pair<String, String>>,
    val processors: List<List<Pair<String, String>>>
)
