/*
 * Implements ci_2 as one stateless instance held in a; the private constructor makes that the only
 * instance. Each factory method builds a fresh object from its arguments.
 */
package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.pr.m_2;

/**
 * Default implementation of {@code ci_2}.
 */
public final class ck_2 implements ci_2 {

  public static final ck_2 a = new ck_2();

  private ck_2() {
  }

  @NonNull
  @Override
  public bw a(ai_2 model, ag_2 displayPrefs, bp navigationUi, ev mapViewController) {
    return new bw(model, displayPrefs, navigationUi, mapViewController);
  }

  @NonNull
  @Override
  public dl a(Context context, hr options) {
    // Unlike the other two, dl is obtained through do_.a rather than a constructor.
    return do_.a(context, options);
  }

  @NonNull
  @Override
  public ev a(@NonNull bj_2 googleMap,
      @NonNull ag_2 displayPrefs, @NonNull et myLocationButtonController,
      @NonNull ew zoomControlsController, @NonNull m_2 mapResources,
      @NonNull gu sessionManager, @NonNull com.google.android.libraries.navigation.internal.aau.cg_2<com.google.android.libraries.navigation.internal.adp.p_2> logger, bp navigationUi) {
    // The ev method returns the concrete ex, passing all eight arguments in their declared order.
    return new ex(googleMap, displayPrefs, myLocationButtonController, zoomControlsController,
        mapResources, sessionManager, logger, navigationUi);
  }
}
