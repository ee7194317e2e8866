// Stand-in for the navigation SDK's chip view: a checkable label on a shape background with stroke, ripple and icon.
package com.google.android.libraries.navigation.internal.zx;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;

public class b_2 extends CompoundButton {
  private final GradientDrawable shape = new GradientDrawable();
  private ColorStateList strokeColor;
  private ColorStateList rippleColor;
  private int strokeWidth;
  private int iconSize = -1;
  private boolean constructed;
  private boolean checkable;

  public b_2(Context context, AttributeSet attrs) {
    super(context, attrs);
    constructed = true;
    setBackground(shape);
  }

  /** Whether the chip is checkable: its checked state has been set since it was built. */
  public boolean y() {
    return checkable;
  }

  @Override
  public void setChecked(boolean checked) {
    checkable |= constructed;
    super.setChecked(checked);
  }

  public void setChipBackgroundColor(ColorStateList color) {
    shape.setColor(color);
  }

  public ColorStateList getChipBackgroundColor() {
    return shape.getColor();
  }

  public void setChipStrokeWidth(int width) {
    strokeWidth = width;
    shape.setStroke(width, strokeColor);
  }

  public void setChipStrokeColor(ColorStateList color) {
    strokeColor = color;
    shape.setStroke(strokeWidth, color);
  }

  public ColorStateList getChipStrokeColor() {
    return strokeColor;
  }

  public void setRippleColor(ColorStateList color) {
    rippleColor = color;
    setBackground(color == null ? shape : new RippleDrawable(color, shape, null));
  }

  public ColorStateList getRippleColor() {
    return rippleColor;
  }

  public void setChipIcon(Drawable icon) {
    if (icon != null) {
      int size = iconSize >= 0 ? iconSize : icon.getIntrinsicWidth();
      icon.setBounds(0, 0, size, iconSize >= 0 ? iconSize : icon.getIntrinsicHeight());
    }
    setCompoundDrawablesRelative(icon, null, null, null);
  }

  public void setChipIconSize(int size) {
    iconSize = size;
    setChipIcon(getCompoundDrawablesRelative()[0]);
  }

  public void setChipIconTint(ColorStateList tint) {
    setCompoundDrawableTintList(tint);
  }
}
