// Stand-in for the navigation SDK's proto enum with a wire number.
package com.google.android.libraries.navigation.internal.ags;

public interface EnumNumber {
  int getNumber();
}
