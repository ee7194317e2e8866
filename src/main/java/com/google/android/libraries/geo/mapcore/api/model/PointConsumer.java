package com.google.android.libraries.geo.mapcore.api.model;

/**
 * A consumer of a pair of int deltas.
 *
 * <p>This consumer is used to handle the loop in {@link Polyline#forEachDelta}.
 */
interface PointConsumer {
  /** Performs this operation on the given arguments. */
  void accept(int deltaLat, int deltaLng);
}
