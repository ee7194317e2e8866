// Stand-in for the navigation SDK's event bus: owners register subscribers keyed by event class; a posted
// event goes to each subscriber of its class (or a supertype) on the executor of the subscriber's thread type.
package com.google.android.libraries.navigation.internal.eventbus;

import com.google.android.libraries.navigation.internal.collect.KeyedMultimap;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import com.google.android.libraries.navigation.internal.events.LocationTag;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class EventSink {
  private final Function<SensorFeature, Executor> executors;
  private final Map<Object, List<Subscriber<?>>> byOwner = new IdentityHashMap<>();

  public EventSink() {
    this(ExecutorProvider.getInstance()::getExecutor);
  }

  public EventSink(Function<SensorFeature, Executor> executors) {
    this.executors = executors;
  }

  public synchronized void register(Object owner, KeyedMultimap<?, ? extends Subscriber<?>> subscribers) {
    List<Subscriber<?>> list = byOwner.computeIfAbsent(owner, k -> new ArrayList<>());
    for (Map.Entry<?, ? extends Subscriber<?>> e : subscribers.entries()) {
      list.add(e.getValue());
    }
  }

  public synchronized void unregister(Object owner) {
    byOwner.remove(owner);
  }

  public void post(LocationTag event) {
    List<Subscriber<?>> targets = new ArrayList<>();
    synchronized (this) {
      for (List<Subscriber<?>> list : byOwner.values()) {
        for (Subscriber<?> s : list) {
          if (s.messageClass.isInstance(event)) {
            targets.add(s);
          }
        }
      }
    }
    for (Subscriber<?> s : targets) {
      executors.apply(s.feature).execute(() -> s.dispatch(event));
    }
  }
}
