package recording

import repository.CallRepository
import app.api.CallService
import app.model.BaseModel
import app.model.DriverProfile
import app.model.HistoryCallRequest
import cj.e0_2
import cj.y_2
import cj.z_2
import util.FileHasher
import ie.b_2
import ie.l_2
import java.io.File
import java.security.MessageDigest

class CallServiceRepository(private val service: CallService) : CallRepository {

    override fun getDriverProfile(orderId: String): l_2<BaseModel<DriverProfile>> {
        return service.getDriverProfile(orderId)
    }

    override fun saveDriverProfile(body: DriverProfile): b_2 {
        return b_2.e(service.postDriverProfile(body))
    }

    override fun uploadRecording(file: File, checkSum: String): b_2 {
        // The file part is labelled with media type video/mp4.
        val requestFile: e0_2 = e0_2.a.c(file, y_2.g.b("video/mp4"))

        val digest = MessageDigest.getInstance("MD5")
        // MD5
        val fileHash = FileHasher.hash(digest, file)

        // MultipartBody.Part is used to send also the actual file name
        val body = z_2.c_2.c.c("recordingFile", file.name, requestFile)

        // Sent as a separate form field named checkSum, alongside the file part carrying the
        // original file name.
        val md5Part = z_2.c_2.c.b("checkSum", fileHash)
        return b_2.e(
            service.uploadRecording(
                body,
                md5Part
            )
        )
    }

    override fun updateHistory(body: HistoryCallRequest): b_2 {
        return b_2.e(service.putHistoryCall(body))
    }
}
