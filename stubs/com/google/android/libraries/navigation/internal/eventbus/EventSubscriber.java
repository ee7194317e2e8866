// Stand-in for the navigation SDK's event-bus subscriber under its readable generated-subscriber name: a Subscriber; without a thread type it delivers on the UI thread.
package com.google.android.libraries.navigation.internal.eventbus;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.events.LocationTag;

public abstract class EventSubscriber<T> extends Subscriber<T> {
  protected EventSubscriber(Class<? extends LocationTag> eventClass, T target, SensorFeature feature) {
    super(eventClass, target, feature);
  }

  protected EventSubscriber(Class<? extends LocationTag> eventClass, T target) {
    this(eventClass, target, SensorFeature.UI_THREAD);
  }
}
