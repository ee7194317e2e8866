// Stand-in for the navigation SDK's proto enum (EnumLite): a() is the wire number.
package com.google.android.libraries.navigation.internal.ags;

public interface az {
  int a();
}
