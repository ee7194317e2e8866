// Stand-in for the navigation SDK's interface of threads that know their thread type.
package com.google.android.libraries.navigation.internal.concurrent;

public interface ThreadTypeProvider {
  SensorFeature getThreadType();
}
