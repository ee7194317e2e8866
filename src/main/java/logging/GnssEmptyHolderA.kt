package logging

/**
 * Holds the shared logger.
 */
object GnssEmptyHolderA {
    val logger = Logger
}
