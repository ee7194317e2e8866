// Stand-in for the navigation SDK's event-bus subscriber: delivers events of one class to its target, on the
// thread type it names.
package com.google.android.libraries.navigation.internal.eventbus;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.events.LocationTag;

public abstract class Subscriber<T> {
  public final Class<? extends LocationTag> messageClass;
  public final T target;
  public final SensorFeature feature;

  protected Subscriber(Class<? extends LocationTag> messageClass, T target, SensorFeature feature) {
    this.messageClass = messageClass;
    this.target = target;
    this.feature = feature;
  }

  public abstract void dispatch(LocationTag message);
}
