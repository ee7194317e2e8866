/*
 * Streams a file through a caller-supplied MessageDigest in 8 KB chunks and returns the result as
 * two hex digits per byte.
 */
package util

import java.io.File
import java.security.MessageDigest

object FileHasher {
    /**
     * The digest of the file's bytes, as lower-case hex.
     */
    fun hash(digest: MessageDigest, file: File): String {
        // Clears anything an earlier use left in the shared digest.
        digest.reset()
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
