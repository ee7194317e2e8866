// Stand-in for the maps SDK's map config handed to new map delegates: where their usage event batches go.
package com.google.android.libraries.navigation.internal.adq;

public final class f_2 {
  final he_2 a;

  public f_2(he_2 usageListener) {
    this.a = usageListener;
  }
}
