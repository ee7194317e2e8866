// Stand-in for the navigation SDK's event bus: subscribers registered per owner and event class; post hands each
// event to the subscribers of its class, on the subscriber's thread type.
package com.google.android.libraries.navigation.internal.eventbus;

import com.google.android.libraries.navigation.internal.busevents.LocationTag;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.common.collect.Multimap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventSink {
  private final Map<Object, Multimap<Class<?>, ? extends EventSubscriber<?>>> owners = new LinkedHashMap<>();

  public synchronized void register(Object owner, Multimap<Class<?>, ? extends EventSubscriber<?>> subscribers) {
    owners.put(owner, subscribers);
  }

  public synchronized void unregister(Object owner) {
    owners.remove(owner);
  }

  public void post(Object event) {
    List<EventSubscriber<?>> targets = new ArrayList<>();
    synchronized (this) {
      for (Multimap<Class<?>, ? extends EventSubscriber<?>> m : owners.values()) {
        for (Map.Entry<Class<?>, ? extends EventSubscriber<?>> e : m.entries()) {
          if (e.getKey().isInstance(event)) {
            targets.add(e.getValue());
          }
        }
      }
    }
    for (EventSubscriber<?> s : targets) {
      if (s.feature == null || s.feature.isCurrent()) {
        s.onEvent((LocationTag) event);
      } else {
        ExecutorProvider.getInstance().post(() -> s.onEvent((LocationTag) event), s.feature);
      }
    }
  }
}
