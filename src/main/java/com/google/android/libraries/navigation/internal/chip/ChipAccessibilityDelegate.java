/*
 * Describes a chip container to accessibility services. When the container's first child is a b_2,
 * the node takes that child's checkable, checked, enabled and description state and gets a button
 * class name; otherwise it is reported as a plain View.
 */
package com.google.android.libraries.navigation.internal.chip;

import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.libraries.navigation.internal.zx.b_2;

final class ChipAccessibilityDelegate extends View.AccessibilityDelegate {
  public ChipAccessibilityDelegate() {}

  @Override
  public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo node) {
    super.onInitializeAccessibilityNodeInfo(view, node);
    // Non-group views and empty groups fall to the else branch, where only the class name is
    // overridden.
    if (view instanceof ViewGroup && ((ViewGroup)view).getChildCount() > 0 && ((ViewGroup)view).getChildAt(0) instanceof b_2) {
      b_2 check = (b_2)((ViewGroup)view).getChildAt(0);
      // y() picks the class: true gives CompoundButton and also marks the node checkable.
      node.setClassName(check.y() ? "android.widget.CompoundButton" : "android.widget.Button");
      // Clickability is read from the container itself; the remaining state comes from the child.
      node.setClickable(view.isClickable());
      node.setCheckable(check.y());
      node.setChecked(check.isChecked());
      node.setEnabled(check.isEnabled());
      node.setContentDescription(check.getContentDescription());
    } else {
      node.setClassName("android.view.View");
    }

  }
}
