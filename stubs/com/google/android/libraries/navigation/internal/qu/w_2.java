// Stand-in for the navigation SDK's attribute whose value is an array of dimensions (padding: top, right, bottom, left).
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.cq;
import com.google.android.libraries.navigation.internal.viewbinding.cx;

public final class w_2<T extends cq> extends aa_2<T> {
  public w_2(Object property, Object value, boolean allZero) {
    super(property, value, (cx) property);
  }
}
