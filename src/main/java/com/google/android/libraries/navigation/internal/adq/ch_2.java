package com.google.android.libraries.navigation.internal.adq;

import android.view.View;

/** Listener for when the compass is clicked */
final class ch_2 implements View.OnClickListener {
  private final ca_2 a;

  public ch_2(ca_2 owner) {
    this.a = owner;
  }

  @Override
  public void onClick(View view) {
    a.e.a(com.google.android.libraries.navigation.internal.aeg.a_2.a_3.a_4.COMPASS_BUTTON_CLICK);

    // j may be null, which counts as inactive.
    boolean fpoModeActive = a.j != null && a.j.b();

    if (fpoModeActive) {
      // Let j handle the click while it is active.
      a.j.a();
    } else {
      // Keep the first two values, zero the last two and move there over 400 ms.
      i8.d_2 currentLocationInfo = a.a.b();
      i8.d_2 adjustedLocationInfo =
          new i8.d_2(currentLocationInfo.h0, currentLocationInfo.i0, 0.0f, 0.0f);

      // The call is logged above in both branches, before either one runs.
      a.a.b(adjustedLocationInfo, 400);
    }
  }
}
