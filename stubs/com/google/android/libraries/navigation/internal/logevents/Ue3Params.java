// Stand-in for the navigation SDK's logging parameters naming a logged element.
package com.google.android.libraries.navigation.internal.logevents;

import com.google.android.libraries.navigation.internal.extensions.ExtensionId;

public final class Ue3Params {
  public final ExtensionId id;

  private Ue3Params(ExtensionId id) {
    this.id = id;
  }

  public static Ue3Params of(ExtensionId id) {
    return new Ue3Params(id);
  }
}
