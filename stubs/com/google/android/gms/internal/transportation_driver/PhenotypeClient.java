// Stand-in for the phenotype data-store client (PhenotypeClient): one in-memory store per storage
// location; updateData applies the change on the executor and keeps the result.
package com.google.android.gms.internal.transportation_driver;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class PhenotypeClient {
  /** A stored value. */
  public static final class Store {
    private Object value;

    Store(Object value) {
      this.value = value;
    }

    public ListenableFuture updateData(Function change, Executor executor) {
      return Futures.submit(
          () -> {
            synchronized (this) {
              value = change.apply(value);
              return value;
            }
          },
          executor);
    }
  }

  private final Map<File, Store> stores = new ConcurrentHashMap<>();

  public Store getStore(Request request) {
    return stores.computeIfAbsent(request.uri.file, f -> new Store(request.schema));
  }
}
