// Stand-in for the navigation SDK's identifiability kinds a logger may attach to its events.
package com.google.android.libraries.navigation.internal.logging;

import java.util.EnumSet;

public enum Identifiability {
  ACCOUNT_NAME,
  DEVICE_ID;

  public static final EnumSet<Identifiability> DEFAULTS = EnumSet.allOf(Identifiability.class);
}
