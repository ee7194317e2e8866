// Stand-in for the navigation SDK's scheduled-executor service; a() starts it, handed to a new navigator.
package com.google.android.libraries.navigation.internal.aj;

public final class a_2 {
  public void a() {}
}
