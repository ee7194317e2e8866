/*
 * The profile lookup by order id yields a Single of BaseModel data. Saving a profile, uploading a
 * recording with its checksum and updating history only report completion.
 */
package app.repository

import app.model.BaseModel
import app.model.DriverProfile
import app.model.HistoryCallRequest
import io.reactivex.Completable
import io.reactivex.Single
import java.io.File

/**
 * The in-app-call API as the use cases see it.
 */
interface CallRepository {
    fun getDriverProfile(orderId: String): Single<BaseModel<DriverProfile>>

    fun saveDriverProfile(body: DriverProfile): Completable

    fun uploadRecording(file: File, checkSum: String): Completable

    fun updateHistory(body: HistoryCallRequest): Completable
}
