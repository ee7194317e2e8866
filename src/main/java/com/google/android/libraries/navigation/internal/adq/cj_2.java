package com.google.android.libraries.navigation.internal.adq;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.libraries.navigation.internal.adn.x_2;

import java.util.List;

/** Accessibility helper. */
public final class cj_2 extends ExploreByTouchHelper {
  /**
   * Bounds used for items with no usable rectangle: a 1x1 box at (-2,-2) to (-1,-1), left of and
   * above the view.
   */
  private static final Rect a = new Rect(-2, -2, -1, -1);

  private final eq.a_2 b;
  private List<eo> c;

  /** Joins i() and h() of the item into one description. */
  private static String a(eo item) {
    // Example: title "A", snippet "B" gives "A. B."; title only gives "A. "; neither gives "".
    if (item == null) return "";

    String ret = "";

    final String title = item.i();
    final String snippet = item.h();

    if (!x_2.a(title)) {
      ret += title + ". ";
    }
    if (!x_2.a(snippet)) {
      ret += snippet + ".";
    }

    return ret;
  }

  /**
   * Constructs a new cj_2.
   *
   * @param view the view associated with this helper
   * @param provider supplies the items
   * @param diag is handed h8.l_2.n once
   */
  public cj_2(View view, eq.a_2 provider, bj_2 diag) {
    super(view);
    diag.g(h8.l_2.n);
    this.b = provider;
  }

  /** Invalidates the root and every cached virtual view. */
  public void a() {
    invalidateRoot();

    // Before getVisibleVirtualViews has run once, only the root is invalidated.
    if (c == null) {
      // Nothing cached to invalidate.
      return;
    }

    // Virtual view ids are list indices, so they only stay valid while c is unchanged.
    for (int i = 0; i < c.size(); i++) {
      invalidateVirtualView(i);
    }
  }

  @Override
  public int getVirtualViewAt(float x, float y) {
    if (c != null) {
      for (int i = 0; i < c.size(); i++) {
        eo item = c.get(i);
        // Items with G() true are skipped by hit testing and shown with an empty description.
        if (item.G()) {
          continue;
        }
        Rect itemRect = item.A();
        if (itemRect != null && itemRect.contains((int) x, (int) y)) {
          return i;
        }
      }
    }
    // Integer.MIN_VALUE is ExploreByTouchHelper.INVALID_ID: no item under the point.
    return Integer.MIN_VALUE;
  }

  @Override
  public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
    // Always fetch a fresh list.
    c = b.a();

    if (c == null) {
      return;
    }
    for (int i = 0, count = c.size(); i < count; i++) {
      virtualViewIds.add(i);
    }
  }

  @Override
  public boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle bundle) {
    // No actions are handled for any virtual view.
    return false;
  }

  @Override
  public void onPopulateEventForVirtualView(int virtualViewId, AccessibilityEvent event) {
    // A negative id is not caught here and reaches c.get.
    if (c == null || virtualViewId >= c.size()) {
      // Refresh the list when the id is out of range.
      c = b.a();
    }
    event.setContentDescription(
        (c == null || virtualViewId >= c.size())
            ? ""
            : a(c.get(virtualViewId)));
  }

  @Override
  public void onPopulateNodeForVirtualView(
      int virtualViewId, AccessibilityNodeInfoCompat nodeInfoCompat) {
    // Uses the cached list without refreshing it.
    if (c == null || virtualViewId >= c.size() || c.get(virtualViewId).G()) {
      nodeInfoCompat.b0("");
      nodeInfoCompat.T(a);
    } else {
      eo item = c.get(virtualViewId);
      nodeInfoCompat.b0(a(item));
      nodeInfoCompat.a(16);
      Rect rect = item.A();
      // Without a rectangle the item gets the off-screen bounds and e0(true) is not called.
      if (rect == null) {
        nodeInfoCompat.T(a);
      } else {
        nodeInfoCompat.T(rect);
        nodeInfoCompat.e0(true);
      }
    }
  }
}
