/*
 * Declares two no-argument callbacks and one taking an int level.
 */
package com.google.android.libraries.navigation.internal.adq;

public interface gv {
  void a();

  void a(int level);

  void b();
}
