package com.google.android.libraries.navigation.internal.viewbinding;

import com.google.android.libraries.navigation.internal.qu.aa_2;

/** Visibility wrappers around a boolean binding. */
public final class ViewWrappers {
  private ViewWrappers() {}

  /** The view is laid out only while the binding holds (GONE otherwise). */
  public static <T extends BindableModel> aa_2<T> attachedIf(Binding<T, Boolean> binding) {
    return ViewBuilders.goneUnlessBinding(binding);
  }

  /** The view is shown only while the binding holds; it keeps its space (INVISIBLE otherwise). */
  public static <T extends BindableModel> aa_2<T> visibleIf(Binding<T, Boolean> binding) {
    return ViewBuilders.invisibleUnlessBinding(binding);
  }
}
