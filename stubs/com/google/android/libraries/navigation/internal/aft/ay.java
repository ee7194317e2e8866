// Stand-in for the navigation SDK's icon reference proto.
package com.google.android.libraries.navigation.internal.aft;

public final class ay {
  public String url;
}
