/*
 * Maps the call repository interface onto CallService, turning Single responses into Completables
 * where only success or failure matters. Recording upload sends the file as a video/mp4 multipart
 * part named "recordingFile" plus a "checkSum" form field holding an MD5 hash computed here from
 * the file contents.
 */
package recording

import app.repository.CallRepository
import app.api.CallService
import app.model.BaseModel
import app.model.DriverProfile
import app.model.HistoryCallRequest
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import util.FileHasher
import java.io.File
import java.security.MessageDigest

class CallServiceRepository(private val service: CallService) : CallRepository {

    override fun getDriverProfile(orderId: String): Single<BaseModel<DriverProfile>> {
        return service.getDriverProfile(orderId)
    }

    override fun saveDriverProfile(body: DriverProfile): Completable {
        return Completable.fromSingle(service.saveDriverProfile(body))
    }

    override fun uploadRecording(file: File, checkSum: String): Completable {
        val requestFile: RequestBody = RequestBody.create(MediaType.parse("video/mp4"), file)

        // A fresh MessageDigest per upload, because a digest instance keeps internal state between
        // updates.
        val digest = MessageDigest.getInstance("MD5")
        // MD5
        val fileHash = FileHasher.hash(digest, file)

        // MultipartBody.Part is used to send also the actual file name
        val body = MultipartBody.Part.createFormData("recordingFile", file.name, requestFile)

        val md5Part = MultipartBody.Part.createFormData("checkSum", fileHash)
        // fromSingle drops the response value; the Completable completes when the Single succeeds
        // and errors when it fails.
        return Completable.fromSingle(
            service.uploadRecording(
                body,
                md5Part
            )
        )
    }

    override fun updateHistory(body: HistoryCallRequest): Completable {
        return Completable.fromSingle(service.updateHistory(body))
    }
}
