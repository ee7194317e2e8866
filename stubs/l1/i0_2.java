// Stand-in for androidx.mediarouter's MediaRouteSelector: the control categories a route must support.
package l1;

import java.util.ArrayList;
import java.util.List;

public final class i0_2 {
  public final List<String> categories;

  i0_2(List<String> categories) {
    this.categories = categories;
  }

  public static final class a_2 {
    private final List<String> categories = new ArrayList<>();

    public a_2 b(String category) {
      categories.add(category);
      return this;
    }

    public i0_2 d() {
      return new i0_2(new ArrayList<>(categories));
    }
  }
}
