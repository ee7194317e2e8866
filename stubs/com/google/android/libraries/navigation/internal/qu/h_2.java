// Stand-in for the navigation SDK's view node under its obfuscated name (a ChipModel).
package com.google.android.libraries.navigation.internal.qu;

import com.google.android.libraries.navigation.internal.viewbinding.cq;

public abstract class h_2<T extends cq> extends ChipModel<T> {
  h_2(k_2<T>[] entries) {
    super(entries);
  }
}
