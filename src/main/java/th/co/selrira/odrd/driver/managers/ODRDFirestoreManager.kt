/*
 * Reads trip status documents from Firestore by trip id, either once or through a live snapshot
 * listener, and reports each delivery through callbacks as document data, a missing document or an
 * error. Exceptions thrown while building a request go to the same error callback as asynchronous
 * failures. Both observing methods share one registration slot, so starting either one replaces
 * the listener the other set up. Instances come only from the companion's BaseSingleton, built
 * with an Application.
 */
package th.co.selrira.odrd.driver.managers

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import th.co.selrira.odrd.driver.domain.models.TripStatusUpdate
import th.co.selrira.odrd.driver.presentation.base.BaseSingleton

class ODRDFirestoreManager private constructor(context: Application) {
    private var db: FirebaseFirestore
    /**
     * Holds only the latest snapshot listener: starting another observer removes the one it
     * replaces, so removeFirestoreListener leaves none.
     */
    private var fireStoreListenerRegistration: ListenerRegistration? = null

    init {
        db = FirebaseFirestore.getInstance()
    }

    /**
     * One-shot read with no listener kept. A missing document goes to onNotExists, not onError.
     * The !! on data relies on Firestore returning non-null data whenever exists() is true.
     */
    fun getDocumentWithTripId(
        tripId: String,
        onSuccess: (map: Map<String, Any>) -> Unit,
        onNotExists: () -> Unit,
        onError: (ex: Throwable) -> Unit
    ) {
        try {
            val docRef = db.collection("odrd-trip-status-update-prod").document(tripId)
            docRef.get()
                .addOnSuccessListener { value ->
                    if (value != null && value.exists()) {
                        onSuccess(value.data!!)
                    } else {
                        onNotExists()
                    }
                }
                .addOnFailureListener { ex ->
                    onError(ex)
                }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    fun observeEvent(
        tripId: String,
        onSuccess: (map: Map<String, Any>) -> Unit,
        onNotExists: () -> Unit,
        onError: (ex: Throwable) -> Unit
    ) {
        try {
            val docRef = db.collection("odrd-trip-status-update-prod").document(tripId)
            // Removing the old registration before assigning the new one keeps at most one live
            // listener. Without it, the earlier listener would keep firing callbacks for the
            // previous trip id.
            fireStoreListenerRegistration?.remove()
            // When an error arrives, the early return stops any data callback for that event. A
            // null snapshot with no error calls no callback at all.
            fireStoreListenerRegistration = docRef.addSnapshotListener { value, error ->
                if (error != null) {
                    onError(error)
                    return@addSnapshotListener
                }
                if (value != null) {
                    if (value.exists()) {
                        onSuccess(value.data!!)
                    } else {
                        onNotExists()
                    }
                }
            }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    /**
     * Same listener flow as observeEvent, but each snapshot is mapped into a TripStatusUpdate
     * instead of a raw map.
     */
    fun observeEventModel(
        tripId: String,
        onSuccess: (map: TripStatusUpdate) -> Unit,
        onNotExists: () -> Unit,
        onError: (ex: Throwable) -> Unit
    ) {
        try {
            val docRef = db.collection("odrd-trip-status-update-prod").document(tripId)
            fireStoreListenerRegistration?.remove()
            fireStoreListenerRegistration = docRef.addSnapshotListener { value, error ->
                if (error != null) {
                    onError(error)
                    return@addSnapshotListener
                }
                if (value != null) {
                    if (value.exists()) {
                        // toObject copies the document fields onto TripStatusUpdate. The !!
                        // assumes an existing document always maps to a non-null object.
                        onSuccess(value.toObject(TripStatusUpdate::class.java)!!)
                    } else {
                        onNotExists()
                    }
                }
            }
        } catch (ex: Exception) {
            onError(ex)
        }
    }

    fun removeFirestoreListener() {
        fireStoreListenerRegistration?.remove()
    }

    /**
     * BaseSingleton receives the private constructor reference, so it is the only place an
     * instance is built.
     */
    companion object : BaseSingleton<ODRDFirestoreManager, Application>(::ODRDFirestoreManager)
}
