// Stand-in for the navigation SDK's chip modifiers: attributes setting a chip view's margins, minimum height, icon, colours and stroke.
package com.google.android.libraries.navigation.internal.mv;

import android.content.Context;
import android.view.View;
import com.google.android.libraries.navigation.internal.qu.ChipStringSource;
import com.google.android.libraries.navigation.internal.qz.ChipColor;
import com.google.android.libraries.navigation.internal.qz.ChipIconSource;
import com.google.android.libraries.navigation.internal.qz.ChipSize;
import com.google.android.libraries.navigation.internal.viewbinding.AttributeBinder;
import com.google.android.libraries.navigation.internal.viewbinding.ChipProperty;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;
import com.google.android.libraries.navigation.internal.zx.b_2;

public final class ChipModifiers {
  private ChipModifiers() {}

  /** The chip view's own properties; each key sets its value on a zx.b_2. */
  enum Key implements cx {
    ICON, ICON_SIZE, ICON_TINT, BACKGROUND_COLOR, STROKE_WIDTH, STROKE_COLOR, RIPPLE_COLOR;

    @Override
    public boolean a(Object property, Object v, View view) {
      if (!(view instanceof b_2)) {
        return false;
      }
      b_2 chip = (b_2) view;
      Context c = view.getContext();
      switch ((Key) property) {
        case ICON: chip.setChipIcon(((ChipIconSource) v).drawable(c)); break;
        case ICON_SIZE: chip.setChipIconSize(((ChipSize) v).toPixels(c)); break;
        case ICON_TINT: chip.setChipIconTint(((ChipColor) v).resolve(c)); break;
        case BACKGROUND_COLOR: chip.setChipBackgroundColor(((ChipColor) v).resolve(c)); break;
        case STROKE_WIDTH: chip.setChipStrokeWidth(((ChipSize) v).toPixels(c)); break;
        case STROKE_COLOR: chip.setChipStrokeColor(((ChipColor) v).resolve(c)); break;
        case RIPPLE_COLOR: chip.setRippleColor(((ChipColor) v).resolve(c)); break;
      }
      return true;
    }
  }

  public static <T extends cq> ChipStringSource<T> marginStart(ChipSize margin) {
    return AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_START, margin);
  }

  public static <T extends cq> ChipStringSource<T> marginTop(ChipSize margin) {
    return AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_TOP, margin);
  }

  public static <T extends cq> ChipStringSource<T> marginEnd(ChipSize margin) {
    return AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_END, margin);
  }

  public static <T extends cq> ChipStringSource<T> marginBottom(ChipSize margin) {
    return AttributeBinder.bind(ChipProperty.LAYOUT_MARGIN_BOTTOM, margin);
  }

  public static <T extends cq> ChipStringSource<T> minHeight(ChipSize height) {
    return AttributeBinder.bind(ChipProperty.MIN_HEIGHT, height);
  }

  public static <T extends cq> ChipStringSource<T> iconSize(ChipSize size) {
    return AttributeBinder.bind(Key.ICON_SIZE, size);
  }

  public static <T extends cq> ChipStringSource<T> icon(ContextFunction<?, ChipIconSource> icon) {
    return AttributeBinder.bind(Key.ICON, icon);
  }

  public static <T extends cq> ChipStringSource<T> tint(ChipColor tint) {
    return AttributeBinder.bind(Key.ICON_TINT, tint);
  }

  public static <T extends cq> ChipStringSource<T> color(ChipColor background) {
    return AttributeBinder.bind(Key.BACKGROUND_COLOR, background);
  }

  public static <T extends cq> ChipStringSource<T> stroke(ChipSize width) {
    return AttributeBinder.bind(Key.STROKE_WIDTH, width);
  }

  public static <T extends cq> ChipStringSource<T> stroke(ChipColor color) {
    return AttributeBinder.bind(Key.STROKE_COLOR, color);
  }

  public static <T extends cq> ChipStringSource<T> ripple(ChipColor color) {
    return AttributeBinder.bind(Key.RIPPLE_COLOR, color);
  }
}
