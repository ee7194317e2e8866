// Stand-in for the navigation SDK's Function: a(input) gives the output.
package com.google.android.libraries.navigation.internal.aau;

public interface ad_2 {
  Object a(Object input);
}
