package com.google.android.libraries.navigation.internal.adq;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.libraries.navigation.internal.pr.m_2;

/**
 * Factory for {@code bw}, {@code dl} and {@code ev} instances.
 */
public interface ci_2 {

  /**
   * Creates an instance of the {@code bw}
   *
   * @return New {@code bw}
   */
  @NonNull
  bw a(ai_2 model, ag_2 displayPrefs, bp navigationUi,
      ev mapViewController);

  /**
   * Creates an instance of the {@code dl}
   *
   * @return New {@code dl}
   */
  @NonNull
  dl a(Context context, hr options);

  /**
   * Creates an instance of the {@code ev}
   *
   * @return New {@code ev}
   */
  @NonNull
  ev a(@NonNull bj_2 googleMap, @NonNull ag_2 displayPrefs, @NonNull et myLocationButtonController, @NonNull ew zoomControlsController, @NonNull m_2 mapResources,
      @NonNull gu sessionManager, @NonNull com.google.android.libraries.navigation.internal.aau.cg_2<com.google.android.libraries.navigation.internal.adp.p_2> logger, bp navigationUi);
}
