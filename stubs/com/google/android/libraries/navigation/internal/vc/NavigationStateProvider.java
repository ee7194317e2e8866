// Stand-in for the navigation SDK's navigation-state source: listeners get each new state on their executor.
package com.google.android.libraries.navigation.internal.vc;

import com.google.android.libraries.navigation.internal.wd.NavigationState;
import com.google.android.libraries.navigation.internal.xh.Update;
import com.google.android.libraries.navigation.internal.xh.UpdateListener;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public class NavigationStateProvider {
  private final Map<UpdateListener<NavigationState>, Executor> listeners = new ConcurrentHashMap<>();

  public void addListener(UpdateListener<NavigationState> listener, Executor executor) {
    listeners.put(listener, executor);
  }

  public void removeListener(UpdateListener<NavigationState> listener) {
    listeners.remove(listener);
  }

  public void setState(NavigationState state) {
    Update<NavigationState> update = new Update<>(state);
    listeners.forEach((l, e) -> e.execute(() -> l.onUpdate(update)));
  }
}
