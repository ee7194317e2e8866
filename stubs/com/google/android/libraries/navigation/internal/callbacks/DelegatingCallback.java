// Stand-in for the navigation SDK's callback that hands results on to a delegate until cleared.
package com.google.android.libraries.navigation.internal.callbacks;

import com.google.android.libraries.navigation.internal.abx.an;

public class DelegatingCallback<T> implements an<T> {
  private volatile an<? super T> delegate;

  public DelegatingCallback(an<? super T> delegate) {
    this.delegate = delegate;
  }

  public void clear() {
    delegate = null;
  }

  @Override
  public void a(T result) {
    an<? super T> d = delegate;
    if (d != null) {
      d.a(result);
    }
  }

  @Override
  public void a(Throwable t) {
    an<? super T> d = delegate;
    if (d != null) {
      d.a(t);
    }
  }
}
