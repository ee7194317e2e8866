// Stand-in for the navigation SDK's observable-value listener.
package com.google.android.libraries.navigation.internal.xh;

public interface UpdateListener<T> {
  void onUpdate(Update<T> update);
}
