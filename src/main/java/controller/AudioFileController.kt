package controller

import android.content.Context
import app.repository.FileRepository
import recording.AudioFileRepository
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton
import java.io.File

/**
 * The call recordings on the device. Files still in the recording directory are pending upload.
 */
class AudioFileController private constructor(context: Context) {
    companion object : BaseSingleton<AudioFileController, Context>(::AudioFileController)

    private val repository: FileRepository = AudioFileRepository(context)

    fun getFileForCall(callId: String): File? = repository.findFile(callId)

    fun getFiles(): List<File>? = repository.getRecordingFiles()

    fun getRecordDirectory(): File = repository.getDirectory()

    fun getFileNamePrefix(): String = repository.generateFileName()

    /**
     * A file handed back is done with (uploaded, or left to the side that ended the call to
     * upload): it leaves the pending recordings.
     */
    fun storeFile(file: File) = repository.deleteFile(file)
}
