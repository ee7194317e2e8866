/*
 * Thin pass-through to FileRepository: each method forwards to one repository call and adds no
 * caching, checks or error handling of its own.
 */
package app.usecase

import app.repository.FileRepository
import java.io.File

class CacheFileManager(private val repository: FileRepository) {

    fun deleteFile(file: File) {
        repository.deleteFile(file)
    }

    fun listFiles(): List<File>? {
        return repository.getRecordingFiles()
    }

    fun getCacheDir(): File {
        return repository.getDirectory()
    }

    fun getFile(fileName: String): File? {
        return repository.findFile(fileName)
    }

    /**
     * Asks the repository for the directory again on every call rather than keeping it.
     */
    fun getDirectoryName(): String {
        return repository.getDirectory().name
    }
}
