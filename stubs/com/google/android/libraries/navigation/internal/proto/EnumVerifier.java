// Stand-in for the navigation SDK's proto-lite enum range check.
package com.google.android.libraries.navigation.internal.proto;

public interface EnumVerifier {
  boolean isInRange(int number);
}
