// Stand-in for the navigation SDK's empty view-spec entry: applies nothing.
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.cq;

public final class EmptyChipTagEntry {
  private EmptyChipTagEntry() {}

  public static <T extends cq> ChipStringSource<T> empty() {
    return (view, model) -> {};
  }
}
