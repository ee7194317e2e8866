// Stands in for the calls SDK's call recorder: the stand-in engine has no media, so the file it leaves is empty.
package com.sendbird.calls.internal.pc

import com.sendbird.calls.RecordingOptions
import com.sendbird.calls.RecordingStatus
import com.sendbird.calls.SendBirdException
import java.io.File
import java.io.IOException
import java.util.UUID

class Recorder(
    val callId: String,
    val recordingOptions: RecordingOptions,
    private val callback: (String, RecordingOptions, RecordingStatus, SendBirdException?) -> Unit
) {
    enum class State { READY, RECORDING, STOPPED }

    val recordingId: String = UUID.randomUUID().toString()
    var state = State.READY
        private set
    val outputFile = outputFile(recordingOptions, recordingId)

    fun start() {
        state = State.RECORDING
        callback(recordingId, recordingOptions, RecordingStatus.RECORDING, null)
    }

    @Synchronized
    fun stop() {
        if (state != State.RECORDING) return
        state = State.STOPPED
        val error = try {
            outputFile.parentFile?.mkdirs()
            outputFile.createNewFile()
            null
        } catch (e: IOException) {
            SendBirdException.getSendBirdExceptionWithMessage(1800650, e.message)
        }
        callback(recordingId, recordingOptions, RecordingStatus.NONE, error)
    }

    companion object {
        fun outputFile(options: RecordingOptions, recordingId: String) =
            File(options.directoryPath, "${options.fileName ?: "recording"}_$recordingId.mp4")
    }
}
