// Stand-in for the navigation SDK's ListenableResultFuture: a result that tells its listener once set.
package com.google.android.libraries.navigation;

public class ListenableResultFuture<T> {
  public interface OnResultListener<T> {
    void onResult(T result);
  }

  private T result;
  private OnResultListener<T> listener;

  public synchronized void setOnResultListener(OnResultListener<T> listener) {
    this.listener = listener;
    if (result != null) {
      listener.onResult(result);
    }
  }

  public synchronized void setResult(T value) {
    result = value;
    if (listener != null) {
      listener.onResult(value);
    }
  }

  public synchronized T get() {
    return result;
  }
}
