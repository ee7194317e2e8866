// Stand-in for the navigation SDK's visual-element id holder; a_2 is one element id.
package com.google.android.libraries.navigation.internal.ids;

public interface ai_2 {
  interface a_2 {
    int getNumber();
  }
}
