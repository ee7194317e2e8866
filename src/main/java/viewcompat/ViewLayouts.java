/*
 * Static wrapper returning View.isLaidOut for the given view.
 */
package viewcompat;

import android.view.View;

/** View layout helpers. */
public final class ViewLayouts {
  private ViewLayouts() {}

  public static boolean isLaidOut(View view) {
    return view.isLaidOut();
  }
}
