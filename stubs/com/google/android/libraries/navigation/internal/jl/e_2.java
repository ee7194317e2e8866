// Stand-in for the navigation SDK's event bus: owners register subscribers per event class; a posted event
// goes to each subscriber of its class (or a supertype) on the executor of the subscriber's thread type.
package com.google.android.libraries.navigation.internal.jl;

import com.google.android.libraries.navigation.internal.aaw.ew;
import com.google.android.libraries.navigation.internal.concurrent.ExecutorProvider;
import com.google.android.libraries.navigation.internal.concurrent.SensorFeature;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class e_2 {
  private final Function<SensorFeature, Executor> executors;
  private final Map<Object, List<a_2<?>>> byOwner = new IdentityHashMap<>();

  public e_2() {
    this(ExecutorProvider.getInstance()::getExecutor);
  }

  public e_2(Function<SensorFeature, Executor> executors) {
    this.executors = executors;
  }

  /** Registers the owner's subscribers, keyed by event class. */
  public synchronized void a(Object owner, ew<Class<?>, ? extends a_2<?>> bindings) {
    List<a_2<?>> list = byOwner.computeIfAbsent(owner, k -> new ArrayList<>());
    for (Map.Entry<Class<?>, ? extends a_2<?>> e : bindings.entries()) {
      list.add(e.getValue());
    }
  }

  /** Unregisters every subscriber of the owner. */
  public synchronized void a(Object owner) {
    byOwner.remove(owner);
  }

  /** Posts an event. */
  public void a(com.google.android.libraries.navigation.internal.jm.a_2 event) {
    List<a_2<?>> targets = new ArrayList<>();
    synchronized (this) {
      for (List<a_2<?>> list : byOwner.values()) {
        for (a_2<?> s : list) {
          if (s.eventClass.isInstance(event)) {
            targets.add(s);
          }
        }
      }
    }
    for (a_2<?> s : targets) {
      executors.apply(s.feature).execute(() -> s.a(event));
    }
  }
}
