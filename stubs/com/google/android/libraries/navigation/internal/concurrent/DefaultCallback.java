// Stand-in for the navigation SDK's default future callback: ignores the result and logs a failure.
package com.google.android.libraries.navigation.internal.concurrent;

import android.util.Log;
import com.google.android.libraries.navigation.internal.abx.an;
import java.util.concurrent.CancellationException;

public class DefaultCallback<T> implements an<T> {
  @Override
  public void a(T result) {}

  @Override
  public void a(Throwable t) {
    if (!(t instanceof CancellationException)) {
      Log.w("GmmFutures", "Future failed", t);
    }
  }
}
