// Stand-in for the navigation SDK's floating action button model: the values FabLayouts' resolvers bind to the FAB's views.
package com.google.android.libraries.navigation.internal.bm;

import android.view.Gravity;
import android.view.View;
import com.google.android.libraries.navigation.internal.am.FabLayouts;
import com.google.android.libraries.navigation.internal.logevents.Ue3Params;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipShape;
import com.google.android.libraries.navigation.internal.qz.ChipSize;
import com.google.android.libraries.navigation.internal.qz.ZoomConfig;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;

public class GnssEmptyHolderB {
  public int gravity = Gravity.BOTTOM | Gravity.END;
  public float translationY;
  public int viewId = View.NO_ID;
  public CharSequence contentDescription;
  public boolean enabled = true;
  public boolean clickable = true;
  public boolean longClickable;
  public View.OnClickListener onClick;
  public Runnable onLongClick;
  public Ue3Params ue3Params;
  public ChipSize size = ZoomConfig.fromDp(56.0D);
  /** The icon's size; null for the button's size. */
  public ChipShape iconSize;
  public ChipIconSource backgroundImage;
  public ChipColor backgroundColor;
  public float iconAlpha = 1.0F;
  public ChipIconSource icon;
  public boolean shown = true;
  public boolean fitCenter;

  public Integer index() { return gravity; }

  public Number number() { return translationY; }

  public Integer viewId() { return viewId; }

  public Object property() { return contentDescription; }

  public Boolean checked() { return enabled; }

  public Boolean focusable() { return clickable; }

  public Boolean selected() { return longClickable; }

  public void onClick(View source) {
    if (onClick != null) onClick.onClick(source);
  }

  /** Runs the long-click action; the long-click binding evaluates it for this side effect. */
  public BindableModel.Sentinel action() {
    if (onLongClick != null) onLongClick.run();
    return BindableModel.Sentinel.INSTANCE;
  }

  public Ue3Params ue3Params() { return ue3Params; }

  public ChipSize defaultSize() { return size; }

  public ChipShape shape() { return iconSize; }

  public Object image() { return backgroundImage; }

  public Object attribute() { return backgroundColor; }

  public Object extra() { return iconAlpha; }

  public Object metadata() { return icon; }

  public boolean isShown() { return shown; }

  public boolean isFitCenter() { return fitCenter; }

  public ChipProperty.Transition transition() { return FabLayouts.createTransition(shown); }
}
