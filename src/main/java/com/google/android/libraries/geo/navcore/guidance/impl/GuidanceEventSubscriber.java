/*
 * Connects a StateUpdater to an EventSink: subscribe registers a single entry keyed by
 * NavigationStateEvent, and when the sink delivers such an event, dispatch casts the target and
 * the event and calls applyNavigationState.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.collections.MultiValueMap;
import com.google.android.libraries.navigation.internal.collections.OrderedMultiValueMap;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.eventbus.EventSink;
import com.google.android.libraries.navigation.internal.eventbus.Subscriber;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.navevents.NavigationStateEvent;

public final class GuidanceEventSubscriber<T> extends Subscriber<T> {

  private GuidanceEventSubscriber(int switchIndex, Class<? extends LocationTag> tag, T subscriber, SensorFeature feature) {
    super(tag, subscriber, feature);
  }

  private final int switchIndex = 0;

  @Override
  public void dispatch(LocationTag value) {
    // The switchIndex field is the constant 0, so every dispatch takes this branch.
    switch (switchIndex) {
      case 0:
        // Both casts throw ClassCastException if the target is not a StateUpdater or the value is
        // not a NavigationStateEvent.
        StateUpdater raw = (StateUpdater) this.target;
        NavigationStateEvent cast = (NavigationStateEvent) value;
        {
          raw.applyNavigationState(cast);
          return;
        }
      default:
        {
          throw new IllegalStateException("SubscriberGenerator codegenned incomplete switch statement!");
        }
    }
  }

  /** Registers the state updater for navigation state events. */
  public static void subscribe(EventSink sink, StateUpdater subscriber) {
    // The ordered map maps the event class to its subscriber, and the sink registers it keyed by
    // the StateUpdater itself.
    MultiValueMap.Builder spec = new OrderedMultiValueMap.Builder<>();
    spec.put(NavigationStateEvent.class, new GuidanceEventSubscriber<StateUpdater>(0, NavigationStateEvent.class, subscriber, SensorFeature.NAVIGATION_INTERNAL));
    sink.register(subscriber, ((OrderedMultiValueMap) spec.build()));
  }
}
