// Stand-in for the navigation SDK's badge span: draws its text in the given colours.
package com.google.android.libraries.navigation.internal.nn;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class c_2 extends CharacterStyle {
  public final String text;
  public final int backgroundColor;
  public final int textColor;

  public c_2(String text, int backgroundColor, int textColor, float cornerRatio, float paddingRatio) {
    this.text = text;
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.bgColor = backgroundColor;
    paint.setColor(textColor);
  }
}
