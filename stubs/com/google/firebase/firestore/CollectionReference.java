// Stand-in for Firestore's CollectionReference: names documents under a collection path.
package com.google.firebase.firestore;

public class CollectionReference {
  private final FirebaseFirestore store;
  private final String path;

  CollectionReference(FirebaseFirestore store, String path) {
    this.store = store;
    this.path = path;
  }

  public DocumentReference document(String id) {
    return store.documents.computeIfAbsent(path + "/" + id, k -> new DocumentReference());
  }
}
