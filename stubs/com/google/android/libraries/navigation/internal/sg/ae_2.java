// Stand-in for the renderer's style element: e is the value it carries.
package com.google.android.libraries.navigation.internal.sg;

final class ae_2 {
  Object e;
}
