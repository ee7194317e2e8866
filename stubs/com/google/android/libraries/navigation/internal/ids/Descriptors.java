// Stand-in for the navigation SDK's descriptor types (extension and flag descriptors).
package com.google.android.libraries.navigation.internal.ids;

public interface Descriptors {
  interface Extension {
    int getNumber();
  }

  interface Descriptor {
    int getNumber();
  }
}
