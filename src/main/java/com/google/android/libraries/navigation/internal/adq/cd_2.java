/*
 * Relays zoom button clicks: each click logs its event through the owner's e, then calls the
 * owner's a.b with +1 or -1 and -1.
 */
package com.google.android.libraries.navigation.internal.adq;

/** Listener for when the zoom buttons are clicked */
final class cd_2 implements hu {
  private final ca_2 a;

  public cd_2(ca_2 owner) {
    this.a = owner;
  }

  @Override
  public void a() {
    a.e.a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4.ZOOM_IN_BUTTON_CLICK);
    a.a.b(1.0f, -1);
  }

  @Override
  public void b() {
    a.e.a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4.ZOOM_OUT_BUTTON_CLICK);
    a.a.b(-1.0f, -1);
  }
}
