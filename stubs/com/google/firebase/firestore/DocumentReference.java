// Stand-in for Firestore's DocumentReference: holds one document's fields and tells its snapshot listeners of each write.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DocumentReference {
  private Map<String, Object> data;
  private final List<EventListener<DocumentSnapshot>> listeners = new CopyOnWriteArrayList<>();
  private final Handler main = new Handler(Looper.getMainLooper());
  /** A write reaches the listeners this long after it is made, as from a remote store. */
  private static final long DELIVERY_MILLIS = 300;

  DocumentReference() {}

  public synchronized Task<Void> set(Map<String, Object> fields) {
    data = new HashMap<>(fields);
    DocumentSnapshot snapshot = snapshot();
    for (EventListener<DocumentSnapshot> l : listeners) {
      main.postDelayed(() -> l.onEvent(snapshot, null), DELIVERY_MILLIS);
    }
    Task<Void> task = new Task<>();
    task.setResult(null);
    return task;
  }

  public Task<DocumentSnapshot> get() {
    Task<DocumentSnapshot> task = new Task<>();
    DocumentSnapshot snapshot = snapshot();
    main.post(() -> task.setResult(snapshot));
    return task;
  }

  /** Hears the current document at once, then every write, until removed. */
  public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
    listeners.add(listener);
    DocumentSnapshot snapshot = snapshot();
    main.post(() -> listener.onEvent(snapshot, null));
    return () -> listeners.remove(listener);
  }

  private synchronized DocumentSnapshot snapshot() {
    return new DocumentSnapshot(data == null ? null : new HashMap<>(data));
  }
}
