// Stand-in for the navigation SDK's view node inflated from a layout resource, with entries applied on top.
package com.google.android.libraries.navigation.internal.qu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class e_2<T extends cq> extends h_2<T> {
  private final int layoutId;

  @SafeVarargs
  public e_2(int layoutId, k_2<T>... entries) {
    super(entries);
    this.layoutId = layoutId;
  }

  @Override
  protected View createView(Context context, ViewGroup parent) {
    return LayoutInflater.from(context).inflate(layoutId, parent, false);
  }
}
