/*
 * Static helper that returns a view's layout direction straight from View.getLayoutDirection.
 */
package layoutsupport;

import android.view.View;

/** Layout-direction helper. */
public final class LayoutDirectionHelper {
  private LayoutDirectionHelper() {}

  public static int getLayoutDirection(View view) {
    return view.getLayoutDirection();
  }
}
