package app.repository

import java.io.File

/**
 * Where call recordings are kept on the device.
 */
interface FileRepository {
    fun findFile(fileName: String): File?

    fun generateFileName(): String

    fun getDirectory(): File

    fun getRecordingFiles(): List<File>?

    fun deleteFile(file: File)
}
