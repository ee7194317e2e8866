// Stand-in for the phenotype file cache (shaded as zzhs): the directories it may use.
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class zzhs {
  final List<?> roots;

  public zzhs(List<?> roots) {
    this.roots = roots;
  }
}
