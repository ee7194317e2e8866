package storage

import java.io.File

/**
 * Creates the directory (and its parents) when it does not exist yet.
 */
fun ensureDirectory(directory: File) {
    if (!directory.exists()) directory.mkdirs()
}
