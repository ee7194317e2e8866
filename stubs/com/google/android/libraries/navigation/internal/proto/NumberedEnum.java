// Stand-in for the navigation SDK's proto-lite numbered enum.
package com.google.android.libraries.navigation.internal.proto;

public interface NumberedEnum {
  int getNumber();
}
