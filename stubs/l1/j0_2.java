// Stand-in for androidx.mediarouter's MediaRouter: the default (device speaker, variable volume) route, the selected route, and callbacks told on the main thread when a route is selected.
package l1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The real MediaRouter throws when called off the main thread. This stub checks no thread.
 */
public final class j0_2 {
  private static final Map<Context, j0_2> instances = new WeakHashMap<>();
  private final g_2 defaultRoute = new g_2("DEFAULT_ROUTE", g_2.VOLUME_HANDLING_VARIABLE);
  private g_2 selected = defaultRoute;
  private final List<a_2> callbacks = new ArrayList<>();
  private final Handler main = new Handler(Looper.getMainLooper());

  public static synchronized j0_2 i(Context context) {
    return instances.computeIfAbsent(context.getApplicationContext(), c -> new j0_2());
  }

  public g_2 f() {
    return defaultRoute;
  }

  public g_2 m() {
    return selected;
  }

  /**
   * The selector and flags are ignored. The real router keeps them per callback and updates them
   * when the callback is added again.
   */
  public void b(i0_2 selector, a_2 callback, int flags) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void t(g_2 route) {
    selected = route;
    for (a_2 c : new ArrayList<>(callbacks)) {
      main.post(() -> c.onRouteSelected(this, route, 3));
    }
  }

  public abstract static class a_2 {
    public void onRouteSelected(j0_2 router, g_2 route, int reason) {}
  }

  public static final class g_2 {
    public static final int VOLUME_HANDLING_FIXED = 0;
    public static final int VOLUME_HANDLING_VARIABLE = 1;
    private final String id;
    private final int volumeHandling;

    public g_2(String id, int volumeHandling) {
      this.id = id;
      this.volumeHandling = volumeHandling;
    }

    public String j() {
      return id;
    }

    public int r() {
      return volumeHandling;
    }
  }
}
