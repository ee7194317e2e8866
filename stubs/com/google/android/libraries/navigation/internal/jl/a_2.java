// Stand-in for the navigation SDK's event-bus subscriber under its obfuscated name: a is the target.
package com.google.android.libraries.navigation.internal.jl;

import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.events.LocationTag;

public abstract class a_2<T> extends Subscriber<T> {
  public final T a;

  protected a_2(Class<? extends com.google.android.libraries.navigation.internal.jm.a_2> eventClass, T target, SensorFeature feature) {
    super(eventClass, target, feature);
    this.a = target;
  }

  /** Delivers one event to the target. */
  public abstract void a(com.google.android.libraries.navigation.internal.jm.a_2 event);

  @Override
  public final void dispatch(LocationTag message) {
    a((com.google.android.libraries.navigation.internal.jm.a_2) message);
  }
}
