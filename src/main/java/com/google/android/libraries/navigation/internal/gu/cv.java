/*
 * Turns the model's b() shape from its h() style set into an ah_2 based on the shape's size in
 * density-independent units. Falls back to az.h when no shape is set.
 */
package com.google.android.libraries.navigation.internal.gu;

import android.content.Context;

import com.google.android.libraries.navigation.internal.gz.b_2;
import com.google.android.libraries.navigation.internal.qz.ah_2;

final class cv implements com.google.android.libraries.navigation.internal.qq.bq {

  public cv() {}

  private static ah_2 a(b_2 state, Context context) {
    b_2.d_2 styles = state.h();
    // Result unused.
    state.q().booleanValue();
    ah_2 shape = styles.b();
    ah_2 result;
    if (shape != null) {
      // The shape's size divided by the display density.
      float scale = shape.a(context) / context.getResources().getDisplayMetrics().density;
      ah_2 cappedShape = az.h;
      // az.h is measured twice, and scale is multiplied by that ratio before b_2.a builds the
      // resulting shape.
      result = com.google.android.libraries.navigation.internal.qz.b_2.a(scale * (cappedShape.a(context) / cappedShape.a(context)));
    } else {
      // Without a shape, az.h is returned unchanged.
      result = az.h;
    }
    return result;
  }

  @Override
  public final Object a(com.google.android.libraries.navigation.internal.qq.cq model, Context context) {
    return a((b_2) model, context);
  }
}
