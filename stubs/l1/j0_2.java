// Stand-in for androidx.mediarouter's MediaRouter: known routes, the default (device speaker) route, the selected route, and callbacks told when a route is selected.
package l1;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
  private static j0_2 instance;
  private final g_2 defaultRoute = new g_2("DEFAULT_ROUTE", 0);
  private g_2 selected = defaultRoute;
  private final List<a_2> callbacks = new ArrayList<>();

  public static synchronized j0_2 i(Context context) {
    if (instance == null) {
      instance = new j0_2();
    }
    return instance;
  }

  public g_2 f() {
    return defaultRoute;
  }

  public g_2 m() {
    return selected;
  }

  public void b(i0_2 selector, a_2 callback, int flags) {
    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  public void t(g_2 route) {
    selected = route;
    for (a_2 c : new ArrayList<>(callbacks)) {
      c.onRouteSelected(this, route, 3);
    }
  }

  public abstract static class a_2 {
    public void onRouteSelected(j0_2 router, g_2 route, int reason) {}
  }

  public static final class g_2 {
    private final String id;
    private final int connectionState;

    public g_2(String id, int connectionState) {
      this.id = id;
      this.connectionState = connectionState;
    }

    public String j() {
      return id;
    }

    public int r() {
      return connectionState;
    }
  }
}
