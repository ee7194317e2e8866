// Stand-in for the navigation SDK's typeface span.
package com.google.android.libraries.navigation.internal.ll;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class a_2 extends MetricAffectingSpan {
  public final Typeface typeface;

  public a_2(Typeface typeface) {
    this.typeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    paint.setTypeface(typeface);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    paint.setTypeface(typeface);
  }
}
