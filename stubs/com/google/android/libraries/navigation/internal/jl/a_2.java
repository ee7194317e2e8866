// Stand-in for the navigation SDK's event-bus subscriber: delivers events of one class to its target (a),
// on the thread type it names.
package com.google.android.libraries.navigation.internal.jl;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public abstract class a_2<T> {
  public final Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> eventClass;
  public final T a;
  public final SensorFeature feature;

  protected a_2(Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> eventClass, T target, SensorFeature feature) {
    this.eventClass = eventClass;
    this.a = target;
    this.feature = feature;
  }

  /** Delivers one event to the target. */
  public abstract void a(com.google.android.libraries.navigation.internal.jm.a_2 event);
}
