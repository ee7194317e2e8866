// Stand-in for the navigation SDK's metric registry of the crash monitor: metrics by id, flush listeners,
// and b, the default crash dimensions.
package com.google.android.libraries.navigation.internal.np;

import com.google.android.libraries.navigation.internal.abp.d_2;
import com.google.android.libraries.navigation.internal.ags.ar;
import com.google.android.libraries.navigation.internal.ns.ag_2;
import com.google.android.libraries.navigation.internal.ns.r_2;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class b_2 {
  public final ar b = d_2.a_2.DEFAULT_INSTANCE;
  private final Map<Object, Object> metrics = new ConcurrentHashMap<>();
  public final List<Object> suppliers = new CopyOnWriteArrayList<>();
  public final List<Runnable> flushListeners = new CopyOnWriteArrayList<>();

  public void a(com.google.android.libraries.navigation.internal.aau.cg_2<?> supplier) {
    suppliers.add(supplier);
  }

  public void a(Runnable flushListener) {
    flushListeners.add(flushListener);
  }

  public Object a(Object id) {
    return metrics.computeIfAbsent(id, k -> k instanceof r_2 ? new ap()
        : (k == ag_2.L || k == ag_2.M || k == ag_2.P) ? new an() : new aq());
  }

  /** Flushes on the executor; the future completes once every flush listener ran. */
  public Future<?> a(Executor executor) {
    FutureTask<Void> task = new FutureTask<>(this::c, null);
    executor.execute(task);
    return task;
  }

  public void c() {
    for (Runnable r : flushListeners) {
      r.run();
    }
  }
}
