/*
 * Checks stop-reason numbers by asking StopInfo.StopReason.forNumber whether it knows them; one
 * shared instance serves every caller.
 */
package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.proto.EnumVerifier;

/** Accepts only numbers that map to a {@link StopInfo.StopReason}. */
final class StopReasonVerifier implements EnumVerifier {
  public static final EnumVerifier INSTANCE = new StopReasonVerifier();

  private StopReasonVerifier() {}

  @Override
  public boolean isInRange(final int number) {
    // For example 2 passes and 3 fails.
    return StopInfo.StopReason.forNumber(number) != null;
  }
}
