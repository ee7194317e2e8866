// Stand-in for Firestore's DocumentSnapshot: a document's fields at one moment, mapped to classes by field name.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import java.util.Map;

public class DocumentSnapshot {
  private static final Gson GSON = new Gson();
  private final Map<String, Object> data;

  DocumentSnapshot(Map<String, Object> data) {
    this.data = data;
  }

  public boolean exists() {
    return data != null;
  }

  public Map<String, Object> getData() {
    return data;
  }

  public <T> T toObject(Class<T> type) {
    return data == null ? null : GSON.fromJson(GSON.toJsonTree(data), type);
  }
}
