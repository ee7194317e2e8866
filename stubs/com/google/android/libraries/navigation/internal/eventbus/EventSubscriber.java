// Stand-in for the navigation SDK's generated event-bus subscriber: the event class it takes, its target and thread.
package com.google.android.libraries.navigation.internal.eventbus;

import com.google.android.libraries.navigation.internal.busevents.LocationTag;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;

public abstract class EventSubscriber<T> {
  public final Class<? extends LocationTag> eventClass;
  public final T target;
  public final SensorFeature feature;

  protected EventSubscriber(Class<? extends LocationTag> eventClass, T target, SensorFeature feature) {
    this.eventClass = eventClass;
    this.target = target;
    this.feature = feature;
  }

  protected EventSubscriber(Class<? extends LocationTag> eventClass, T target) {
    this(eventClass, target, null);
  }

  public abstract void onEvent(LocationTag event);
}
