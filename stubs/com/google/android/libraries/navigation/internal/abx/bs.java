// Stand-in for the navigation SDK's settable future: a(value) sets it, a(throwable) fails it.
package com.google.android.libraries.navigation.internal.abx;

import com.google.android.libraries.navigation.internal.concurrent.BaseFuture;

public final class bs<V> extends BaseFuture<V> {
  public boolean a(V value) {
    return set(value);
  }

  public boolean a(Throwable t) {
    return setException(t);
  }
}
