/*
 * Keeps call recordings in the app's private "in-app-call-recording" directory, fetched through
 * Context.getDir on each call. Names join the current direct call's id and a timestamp, lookups
 * match by substring, and listings are sorted by last-modified time, oldest first.
 */
package recording

import app.repository.FileRepository
import android.content.Context
import util.Logger
import robinhood.call.CallManager2
import storage.ensureDirectory
import java.io.File
import java.text.SimpleDateFormat
import java.util.Comparator
import java.util.Date

class AudioFileRepository(private val context: Context) : FileRepository {

    companion object {
        private const val DIRECTORY_NAME = "in-app-call-recording"
    }

    /**
     * Orders by ascending lastModified; compareValues places a null file before any non-null one.
     */
    class LastModifiedComparator : Comparator<File?> {
        override fun compare(first: File?, second: File?): Int {
            val x = first?.lastModified()
            val y = second?.lastModified()
            return compareValues(x, y)
        }
    }

    override fun findFile(fileName: String): File? {
        val directory = context.getDir(DIRECTORY_NAME, Context.MODE_PRIVATE)
        // A call id alone matches its timestamped recording; when several names match, listFiles
        // order decides which is returned.
        return directory.listFiles()?.firstOrNull {
            it.name.contains(fileName)
        }
    }

    override fun generateFileName(): String {
        val dateTime = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(Date())
        // The !! throws when no direct call is active; for call id "abc" the name is "abc_"
        // followed by the timestamp.
        return CallManager2.getInstance(context).directCall!!.callId + "_" + dateTime
    }

    override fun getDirectory(): File {
        return context.getDir(DIRECTORY_NAME, Context.MODE_PRIVATE).apply { ensureDirectory(this) }
    }

    override fun getRecordingFiles(): List<File>? {
        val directory = context.getDir(DIRECTORY_NAME, Context.MODE_PRIVATE)

        val list = directory.listFiles()
        if (list != null) {
            if (list.size > 1) {
                list.sortWith(LastModifiedComparator())
            }
        }

        return list?.toList()
    }

    override fun deleteFile(file: File) {
        try {
            file.delete()
        } catch (err: RuntimeException) {
            Logger.log("AudioFileRepository", err.message ?: "RuntimeException")
        }
    }
}
