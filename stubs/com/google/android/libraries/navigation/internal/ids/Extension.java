// Stand-in for the navigation SDK's extension key type.
package com.google.android.libraries.navigation.internal.ids;

public interface Extension {
  interface Key {
    int getNumber();
  }
}
