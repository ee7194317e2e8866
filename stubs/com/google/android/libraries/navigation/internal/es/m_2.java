// Stand-in for the navigation SDK's reference location event: b is the fix.
package com.google.android.libraries.navigation.internal.es;

public final class m_2 implements com.google.android.libraries.navigation.internal.jm.a_2 {
  private final k_2 fix;

  public m_2(k_2 fix) {
    this.fix = fix;
  }

  public android.location.Location b() {
    return fix;
  }
}
