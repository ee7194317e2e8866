/*
 * Uploads a recording file with its checksum as a Completable, so the caller learns only of
 * success or failure, not a response body.
 */
package app.usecase

import app.repository.CallRepository
import app.scheduler.Schedulers
import java.io.File

class FileUploadUseCase(private val repository: CallRepository) :
    CompletableUseCase<FileUploadUseCase.FileUploadParams>(
        subscriberOn = Schedulers.subscriberOn,
        observerOn = Schedulers.observerOn,
        builder = { param ->
            repository.uploadRecording(param.file, param.checkSum)
        },
    ) {
    // Carries the two values passed unchanged to uploadRecording.
    class FileUploadParams(
        val file: File,
        val checkSum: String
    ) : UseCase.Params // 入参类型
}
