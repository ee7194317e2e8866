// Stand-in for the extension id under its obfuscated name, as the flag and id tables build it: the same ExtensionId.
package com.google.android.libraries.navigation.internal.ahp;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;

public final class a_2 extends ExtensionId {
  public a_2(int a) {
    super(a);
  }
}
