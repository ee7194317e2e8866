// Stand-in for the map core's component listener: told when a component is added or removed.
package com.google.android.libraries.navigation.internal.mapevents;

public interface ComponentListener {
  void onAdded(Object component);

  void onRemoved(Object component);
}
