// Stand-in for the navigation SDK's fixed integer value function.
package com.google.android.libraries.navigation.internal.qu;

import android.content.Context;
import com.google.android.libraries.navigation.internal.viewbinding.ContextFunction;
import com.google.android.libraries.navigation.internal.viewbinding.BindableModel;

public final class s_2<T extends BindableModel> implements ContextFunction<T, Integer> {
  private final int value;

  public s_2(int value) {
    this.value = value;
  }

  @Override
  public Integer apply(T model, Context context) {
    return value;
  }
}
