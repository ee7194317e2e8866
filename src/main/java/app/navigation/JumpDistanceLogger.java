/*
 * Measures how far consecutive location points move and sends the results through a logging
 * source. distanceBetween is the single distance measure. totalJumpDistance sums it over each
 * adjacent pair, and jumpDistanceHistogram counts pairs per DistanceBucket. The two instance
 * methods run these over a current and a previous list and send either totals or one bucket code
 * per counted pair under the given keys. They catch any exception, so logging failures never reach
 * the caller.
 */
package app.navigation;

import android.location.Location;

import com.google.android.libraries.navigation.internal.aja.cd_2;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.ln.p_2;
import com.google.android.libraries.navigation.internal.crash.ap;
import com.google.android.libraries.navigation.internal.crash.aq;

import java.util.List;

/**
 * Calculates and logs jump distance statistics for blue dot stability.
 *
 * <p>Computes the distance between consecutive locations, tallies them
 * into discrete buckets (0, 0-1, 1-2, 2-4, ..., >128), and logs totals and
 * distributions through the clearcut source.
 */
public final class JumpDistanceLogger {

  public final com.google.android.libraries.navigation.internal.nq.a_2 clearcutSource;

  public JumpDistanceLogger(com.google.android.libraries.navigation.internal.nq.a_2 clearcutSource) {
    this.clearcutSource = clearcutSource;
  }

  /**
   * Computes the distance between two locations.
   */
  public static double distanceBetween(Location loc1, Location loc2) {
    // Built from latitude and longitude only, so altitude and the other fields of the Location
    // play no part.
    com.google.android.libraries.geo.mapcore.api.model.LatLng p1 =
        new com.google.android.libraries.geo.mapcore.api.model.LatLng(
            loc1.getLatitude(), loc1.getLongitude());
    com.google.android.libraries.geo.mapcore.api.model.LatLng p2 =
        new com.google.android.libraries.geo.mapcore.api.model.LatLng(
            loc2.getLatitude(), loc2.getLongitude());
    return com.google.android.libraries.geo.mapcore.api.model.o_2.a(p1, p2);
  }

  /**
   * Computes the total jump distance across all consecutive point pairs in the list.
   */
  public static long totalJumpDistance(List<k_2> points) {
    double total = 0.0;
    // Lists of zero or one point run no iterations and give 0.
    for (int i = 0; i < points.size() - 1; i++) {
      k_2 loc1 = points.get(i);
      k_2 loc2 = points.get(i + 1);
      total += distanceBetween(loc1, loc2);
    }
    // Fractions are truncated only after summing; for example, three jumps of 0.6 total 1.8 and
    // log as 1.
    return (long) total;
  }

  /**
   * Forms a histogram of jump distances between consecutive points, bucketed by distance range.
   */
  public static cd_2<DistanceBucket> jumpDistanceHistogram(
      List<k_2> points) {
    cd_2<DistanceBucket> histogram = new cd_2<>();

    // Every bucket is given 0 first, so buckets with no pairs still appear and later b() calls on
    // any bucket have a value stored.
    for (DistanceBucket bucket : DistanceBucket.values()) {
      histogram.a(bucket, 0);
    }

    for (int i = 0; i < points.size() - 1; i++) {
      k_2 loc1 = points.get(i);
      k_2 loc2 = points.get(i + 1);
      double dist = distanceBetween(loc1, loc2);

      DistanceBucket matchedBucket;
      // Moves of at most 0.05 count as no movement.
      if (dist <= 0.05) {
        matchedBucket = DistanceBucket.ZERO;
      } else if (dist <= 1.0) {
        matchedBucket = DistanceBucket.ZERO_TO_ONE;
      } else if (dist >= 128.0) {
        matchedBucket = DistanceBucket.GREATER_THAN_HUNDRED_AND_TWENTY_EIGHT;
      } else {
        // Between 1 and 128 the bucket is floor(log2(dist)): 5 gives about 2.32, so 2 and
        // FOUR_TO_EIGHT; 100 gives about 6.64, so 6.
        switch ((int) (Math.log(dist) / Math.log(2.0))) {
          case 0: matchedBucket = DistanceBucket.ONE_TO_TWO; break;
          case 1: matchedBucket = DistanceBucket.TWO_TO_FOUR; break;
          case 2: matchedBucket = DistanceBucket.FOUR_TO_EIGHT; break;
          case 3: matchedBucket = DistanceBucket.EIGHT_TO_SIXTEEN; break;
          case 4: matchedBucket = DistanceBucket.SIXTEEN_TO_THIRTY_TWO; break;
          case 5: matchedBucket = DistanceBucket.THIRTY_TWO_TO_SIXTY_FOUR; break;
          case 6: matchedBucket = DistanceBucket.SIXTY_FOUR_TO_HUNDRED_AND_TWENTY_EIGHT; break;
          // Any other result skips the pair without counting it.
          default: continue;
        }
      }

      histogram.a(matchedBucket, histogram.b(matchedBucket) + 1);
    }

    return histogram;
  }

  /**
   * Logs jump distance totals for both point lists under their keys.
   */
  public final void logJumpDistanceTotals(
      List<k_2> currentPoints,
      com.google.android.libraries.navigation.internal.ns.v_2.a_2 currentKey,
      List<k_2> previousPoints,
      com.google.android.libraries.navigation.internal.ns.v_2.a_2 previousKey) {
    try {
      // Both totals are computed before either is sent, so a failure in either list sends nothing.
      long currentTotal = totalJumpDistance(currentPoints);
      long previousTotal = totalJumpDistance(previousPoints);
      ((aq) clearcutSource.a(currentKey)).a(currentTotal);
      ((aq) clearcutSource.a(previousKey)).a(previousTotal);
    } catch (Exception e) {
      // Failures, including a failed cast of the logging object, are only reported here and are
      // not rethrown.
      p_2.b(
          "Exception in clearcut logging of jump distance totals for blue dot stability: ", e);
    }
  }

  /**
   * Logs jump distance distributions for both point lists under their keys.
   */
  public final void logJumpDistanceDistribution(
      List<k_2> currentPoints,
      com.google.android.libraries.navigation.internal.ns.v_2.h_2 currentKey,
      List<k_2> previousPoints,
      com.google.android.libraries.navigation.internal.ns.v_2.h_2 previousKey) {
    try {
      cd_2<DistanceBucket> currentHistogram = jumpDistanceHistogram(currentPoints);
      cd_2<DistanceBucket> previousHistogram = jumpDistanceHistogram(previousPoints);

      for (DistanceBucket bucket : DistanceBucket.values()) {
        // Records bucket.code once per counted pair, so three pairs in FOUR_TO_EIGHT make three
        // calls; within each bucket the current list is sent before the previous one.
        for (int i = 0; i < currentHistogram.b(bucket); i++) {
          ((ap) clearcutSource.a(currentKey)).b(bucket.code);
        }
        for (int i = 0; i < previousHistogram.b(bucket); i++) {
          ((ap) clearcutSource.a(previousKey)).b(bucket.code);
        }
      }
    } catch (Exception e) {
      // An exception mid-loop leaves the codes already recorded in place.
      p_2.b("Exception in computing jump distance distribution: ", e);
    }
  }
}
