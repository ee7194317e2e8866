// Stand-in for the navigation SDK's map UI state listener.
package com.google.android.libraries.navigation.internal.gq;

public interface b_2 {
  void a();

  void a(int value);

  void a(boolean value);

  void b();

  void c();

  boolean d();

  void e();

  void f();

  void g();
}
