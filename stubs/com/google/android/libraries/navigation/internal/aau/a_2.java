// Stand-in for the navigation SDK's absent Optional; a is the instance.
package com.google.android.libraries.navigation.internal.aau;

public final class a_2 extends as<Object> {
  public static final a_2 a = new a_2();

  private a_2() {}

  @Override
  public boolean c() {
    return false;
  }

  @Override
  public Object a() {
    absent();
    return null;
  }

  @Override
  public String toString() {
    return "Optional.absent()";
  }
}
