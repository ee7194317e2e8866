// Stand-in for the navigation SDK's binding function: a reads a value from the view model.
package com.google.android.libraries.navigation.internal.viewbinding;

public interface db<T extends cq, V> {
  V a(T model);
}
