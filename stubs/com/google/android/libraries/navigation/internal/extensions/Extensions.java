// Stand-in for the navigation SDK's extension registry types.
package com.google.android.libraries.navigation.internal.extensions;

public interface Extensions {
  interface Extension {
    int getNumber();
  }
}
