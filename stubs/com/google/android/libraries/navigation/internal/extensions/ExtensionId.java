// Stand-in for the navigation SDK's extension id: the number of a proto extension, flag or visual-element tag.
package com.google.android.libraries.navigation.internal.extensions;

import com.google.android.libraries.navigation.internal.ids.Descriptors;
import com.google.android.libraries.navigation.internal.ids.Extension;
import com.google.android.libraries.navigation.internal.ids.ai_2;

public class ExtensionId implements Descriptors.Extension, Descriptors.Descriptor, Extension.Key,
    Extensions.Extension, ai_2.a_2 {
  public final int a;

  public ExtensionId(int a) {
    this.a = a;
  }

  @Override
  public int getNumber() {
    return a;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ExtensionId && ((ExtensionId) o).a == a;
  }

  @Override
  public int hashCode() {
    return a;
  }

  @Override
  public String toString() {
    return String.valueOf(a);
  }
}
