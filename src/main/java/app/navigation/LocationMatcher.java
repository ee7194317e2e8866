/*
 * Decides for each incoming fix whether the device is indoors, and if it is, pulls the fix onto a
 * candidate segment shape, keeping raw and adjusted copies in pairs for a StabilityLogger. Four
 * inner listeners, subscribed in the constructor, fill shared state: the candidate segments,
 * indoor/outdoor samples with the last sampled value, a secondary fix, and the active flag that
 * also enables the logger. The entry method a checks those flags and shouldSkipFix, then
 * processFix votes between segments, picks an anchor fix, and moves the location by interpolation
 * or by PointSnapper. Samples, votes and anchor fixes expire after the time windows declared as
 * constants.
 */
package app.navigation;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.aau.ar;
import com.google.android.libraries.navigation.internal.aau.as;
import com.google.android.libraries.navigation.internal.ahy.bq;
import com.google.android.libraries.navigation.internal.es.k_2;
import com.google.android.libraries.navigation.internal.location.ac_2;
import com.google.android.libraries.navigation.internal.jl.e_2;
import com.google.android.libraries.navigation.internal.jz.h_2;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Adjusts incoming locations. */
public class LocationMatcher implements com.google.android.libraries.navigation.internal.eo.l_2 {

  public static final com.google.android.libraries.navigation.internal.aay.c_2 logger =
      com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/apps/gmm/location/navigation/aq");
  /** Maximum age of the secondary fix; also the window for interpolating toward it. */
  public static final long CLUSTER_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);

  /** Maximum age of the primary segment fix. */
  public static final long PRIMARY_TIMEOUT_MS = TimeUnit.MINUTES.toMillis(2);

  /** How long indoor/outdoor samples are kept. */
  public static final long SAMPLE_WINDOW_MS = TimeUnit.MINUTES.toMillis(1L);
  /**
   * Segment votes count toward dominance only within this window, and isSegmentDominant approves a
   * pending switch once this long has passed since firstSwitchTimeMs.
   */
  public static final long VOTE_WINDOW_MS = TimeUnit.SECONDS.toMillis(10L);
  /**
   * After a fix that shouldSkipFix records as moving, later fixes are still skipped until this
   * much time has passed.
   */
  public static final long STATIONARY_WINDOW_MS = TimeUnit.SECONDS.toMillis(30L);

  public final e_2 eventBus;
  public final com.google.android.libraries.navigation.internal.eo.g_2 indoorStatusSource;
  public final com.google.android.libraries.navigation.internal.qg.a_2 clock;
  public final StabilityLogger snapper;
  /**
   * Inner instances, so each can write this matcher's state; the constructor subscribes every one
   * of them to the event bus.
   */
  public final RouteCandidatesListener routeListener = new RouteCandidatesListener();
  public final IndoorStateListener speedListener = new IndoorStateListener();
  public final LocationFixListener fixListener = new LocationFixListener();
  public final StateListener stateListener = new StateListener();
  /**
   * Fixes recorded by a, kept parallel by index with recentSnappedFixes. trimRecentFixes always
   * removes the same prefix from both lists.
   */
  public final List<k_2> recentRawFixes = new ArrayList<>();
  public final List<k_2> recentSnappedFixes = new ArrayList<>();
  /**
   * Raw/adjusted pairs for logPreviousJumps. Index i in both lists is one pair, so add and clear
   * only through addPending and clearPending.
   */
  public final List<k_2> pendingRaw = new ArrayList<>();
  public final List<k_2> pendingSnapped = new ArrayList<>();
  /**
   * The same pairing for logCurrentJumps, kept by addToBatch and clearBatch.
   */
  public final List<k_2> batchRaw = new ArrayList<>();
  public final List<k_2> batchSnapped = new ArrayList<>();
  public final int indoorMinCount;
  public boolean indoorCapable = false;
  public boolean useSegmentProjection = false;
  public boolean unusedFlag = false;
  public boolean stationaryOnly = false;
  public boolean hasIndoorSource = false;
  public boolean indoorActive = false;
  public long lastMovingTimeMs = 0L;
  /**
   * Raw fix that lay inside currentSegment and serves as the projection anchor. It is dropped
   * after PRIMARY_TIMEOUT_MS.
   */
  public k_2 primarySegmentFix = null;
  /**
   * Built by LocationFixListener. When it lies in a candidate, that candidate is chosen before the
   * raw fix is matched. It is dropped after CLUSTER_TIMEOUT_MS, and resetSegment leaves it in
   * place.
   */
  public k_2 secondarySegmentFix = null;
  /**
   * Null until the first segments event arrives. processFix treats null as having no candidates.
   */
  public Collection<com.google.android.libraries.navigation.internal.sl.a_2> candidateSegments = null;
  public com.google.android.libraries.navigation.internal.sl.a_2 currentSegment = null;
  /**
   * Pairs of segment and time. The segment can be null when no candidate matched: such a vote
   * counts toward the total but never matches.
   */
  public List<ar<com.google.android.libraries.navigation.internal.sl.a_2, Long>> segmentVotes = new ArrayList<>();
  /**
   * Time of the first fix that matched a segment other than currentSegment since the last
   * resetSegment.
   */
  public Long firstSwitchTimeMs = null;
  public float indoorThreshold = 25.0f;
  public float lastSpeedSample = -1.0f;
  /**
   * Appended with clock times in arrival order, so the oldest entries are at the front, which is
   * what trimIndoorSamples relies on.
   */
  public List<ar<com.google.android.libraries.navigation.internal.fj.a_2.a_3, Long>> indoorSamples = new ArrayList<>();

  public LocationMatcher(
      h_2 driveConfig,
      e_2 eventBus,
      com.google.android.libraries.navigation.internal.nq.a_2 propertyBag,
      com.google.android.libraries.navigation.internal.eo.g_2 indoorStatusSource,
      com.google.android.libraries.navigation.internal.qg.a_2 clock) {
    this.eventBus = eventBus;
    this.indoorStatusSource = indoorStatusSource;
    this.clock = clock;
    // A missing config section falls back to the default instance a, so the flag reads below never
    // see null.
    bq.c_2 config = driveConfig.E().e;
    if (config == null) {
      config = bq.c_2.a;
    }
    this.indoorCapable = config.c;
    this.useSegmentProjection = config.e;
    this.unusedFlag = false;
    bq.c_2 defaultConfig = driveConfig.E().e;
    if (defaultConfig == null) {
      defaultConfig = bq.c_2.a;
    }
    this.indoorMinCount = defaultConfig.i;
    this.stationaryOnly = config.f;
    // A zero d counts as unset and leaves the 25.0 default threshold in place.
    if (config.d != 0.0f) {
      this.indoorThreshold = config.d;
    }
    // From here the listeners can receive events, so the configuration fields above are set first.
    SignalSubscriber.subscribe(eventBus, routeListener);
    ConfigSubscriber.subscribe(eventBus, speedListener);
    RouteSubscriber.subscribe(eventBus, fixListener);
    ServiceSubscriber.subscribe(eventBus, stateListener);
    this.snapper = new StabilityLogger(propertyBag);
  }

  /** Snaps the given {@code location} to indoor segments while indoor processing is active. */
  @Override
  public void a(k_2.a_2 location) {
    // Copy taken before processFix, which may move location through a(lat, lng). The b() copy made
    // after it holds the adjusted fix.
    k_2 adjusted = location.b();
    // Short-circuiting matters here: shouldSkipFix updates lastMovingTimeMs, but it runs only once
    // the segments are non-empty, the active state is set and the config allows indoor processing.
    if (!this.hasIndoorSource || !this.indoorActive || !this.indoorCapable || shouldSkipFix(location)) {
      return;
    }
    processFix(location);
    this.recentRawFixes.add(adjusted);
    this.recentSnappedFixes.add(location.b());
    trimRecentFixes(location.n);
  }

  /**
   * Counts the leading fixes whose time is at least PRIMARY_TIMEOUT_MS old, stopping at the first
   * newer one. With timeMs 200000 and fixes at 50000 and 110000, the first is 150000 old and is
   * removed; the second is 90000 old, so counting stops with count 1.
   */
  private void trimRecentFixes(long timeMs) {
    int count = 0;
    while (count < this.recentRawFixes.size()
        && timeMs - this.recentRawFixes.get(count).f >= PRIMARY_TIMEOUT_MS) {
      count++;
    }
    this.recentRawFixes.subList(0, count).clear();
    this.recentSnappedFixes.subList(0, count).clear();
  }

  public final void clearBatch() {
    this.batchRaw.clear();
    this.batchSnapped.clear();
  }

  /**
   * Removes the front samples that are at least SAMPLE_WINDOW_MS old and stops at the first newer
   * one. For example, at 100000 a sample from 30000 is 70000 old and goes, while one from 50000 is
   * 50000 old and stays.
   */
  public final void trimIndoorSamples(long timeMs) {
    if (this.indoorSamples.isEmpty()) {
      return;
    }
    int firstIndex = 0;
    for (int i = 0; i < this.indoorSamples.size(); i++) {
      long elapsedMs = timeMs - this.indoorSamples.get(i).b;
      if ((elapsedMs < SAMPLE_WINDOW_MS)) {
        break;
      }
      firstIndex = firstIndex + 1;
    }
    this.indoorSamples.subList(0, firstIndex).clear();
  }

  public final void addToBatch(k_2 rawLocation, k_2 adjustedLocation) {
    this.batchRaw.add(rawLocation);
    this.batchSnapped.add(adjustedLocation);
  }

  /**
   * Only fixes with w set are checked. A value i above 4.0 records the fix time and skips the fix,
   * and later fixes are skipped until 30000 ms have passed. For a moving fix at 10000, a fix at
   * 35000 is skipped and one at 40000 is not. Because lastMovingTimeMs starts at 0, fixes with n
   * below 30000 are skipped as well.
   */
  public final boolean shouldSkipFix(k_2.a_2 location) {
    if (!location.w) {
      return false;
    }
    if (location.i > 4.0) {
      this.lastMovingTimeMs = location.n;
      return true;
    }
    long elapsedSinceMoving = location.n - this.lastMovingTimeMs;
    return (elapsedSinceMoving < STATIONARY_WINDOW_MS);
  }

  /**
   * The candidate wins outright once VOTE_WINDOW_MS has passed since the first disagreeing fix.
   * Otherwise at least 70% of the votes from the last 10 s must be this same instance. With 10
   * recent votes, 7 matches pass and 6 do not, and no recent votes means false. processFix adds
   * the current vote before calling this.
   */
  public final boolean isSegmentDominant(com.google.android.libraries.navigation.internal.sl.a_2 segment, long timestampMs) {
    if (this.firstSwitchTimeMs != null && timestampMs - this.firstSwitchTimeMs.longValue() >= VOTE_WINDOW_MS) {
      return true;
    }
    int totalVotes = 0;
    int matchedVotes = 0;
    for (ar<com.google.android.libraries.navigation.internal.sl.a_2, Long> vote : this.segmentVotes) {
      com.google.android.libraries.navigation.internal.sl.a_2 s = vote.a;
      long elapsedMs = timestampMs - vote.b.longValue();
      if ((elapsedMs < VOTE_WINDOW_MS)) {
        totalVotes = totalVotes + 1;
        if (s == segment) {
          matchedVotes = matchedVotes + 1;
        }
      }
    }
    return (totalVotes != 0) && ((double) matchedVotes / (double) totalVotes) >= 0.7;
  }

  /**
   * Posts an UNKNOWN, INDOOR or OUTDOOR event on every call that reaches the sample check, and
   * returns true only for INDOOR.
   */
  public Boolean updateIndoorState(k_2.a_2 location) {
    if (this.indoorStatusSource != null) {
      as<Integer> fixCount = this.indoorStatusSource.a();
      if (this.unusedFlag && fixCount.c()) {
        return fixCount.a().intValue() > this.indoorMinCount;
      }
    }
    // Trims first, so only samples from the last minute, measured against the fix time, take part
    // in the vote.
    trimIndoorSamples(location.n);
    if (this.indoorSamples.isEmpty()) {
      this.eventBus.a(
          new com.google.android.libraries.navigation.internal.fj.a_2(
              com.google.android.libraries.navigation.internal.fj.a_2.a_3.UNKNOWN,
              -1.0f));
      return false;
    }
    int indoorCount = 0;
    for (ar<com.google.android.libraries.navigation.internal.fj.a_2.a_3, Long> sample : this.indoorSamples) {
      if (sample.a == com.google.android.libraries.navigation.internal.fj.a_2.a_3.INDOOR) {
        indoorCount = indoorCount + 1;
      }
    }
    int totalCount = this.indoorSamples.size();
    // && binds tighter than ||: the latest sample being INDOOR is enough on its own, while the
    // ratio needs the last value to be at most 30 as well. For 10 samples with the last one
    // OUTDOOR and a value of 20, 8 indoor gives 0.8 and counts as INDOOR, but 7 gives exactly 0.7
    // and counts as OUTDOOR.
    if (Iterables.getLast(this.indoorSamples).a == com.google.android.libraries.navigation.internal.fj.a_2.a_3.INDOOR
        || ((double) indoorCount / (double) totalCount) > 0.7 && this.lastSpeedSample <= 30.0f) {
      this.eventBus.a(new com.google.android.libraries.navigation.internal.fj.a_2(
          com.google.android.libraries.navigation.internal.fj.a_2.a_3.INDOOR,
          this.lastSpeedSample));
      return true;
    }
    this.eventBus.a(new com.google.android.libraries.navigation.internal.fj.a_2(
        com.google.android.libraries.navigation.internal.fj.a_2.a_3.OUTDOOR,
        this.lastSpeedSample));
    return false;
  }

  public final void clearPending() {
    this.pendingRaw.clear();
    this.pendingSnapped.clear();
  }

  public final void addPending(k_2 rawLocation, k_2 snappedLocation) {
    this.pendingRaw.add(rawLocation);
    this.pendingSnapped.add(snappedLocation);
  }

  /**
   * Returns the first segment, in the collection's iteration order, whose shape contains the fix.
   * Returns null for a null collection or when nothing matches.
   */
  public static com.google.android.libraries.navigation.internal.sl.a_2 findMatchingSegment(
      k_2 location, Collection<com.google.android.libraries.navigation.internal.sl.a_2> segments) {
    if (segments == null) {
      return null;
    }
    for (com.google.android.libraries.navigation.internal.sl.a_2 s : segments) {
      if (isOnSegment(location, s)) {
        return s;
      }
    }
    return null;
  }

  /**
   * Leaves location unchanged without a current segment or an anchor. The secondary fix is the
   * anchor when it lies on currentSegment; otherwise primarySegmentFix is used.
   */
  public void projectOntoSegment(k_2.a_2 location) {
    if (this.currentSegment == null) {
      return;
    }
    k_2 anchor = this.primarySegmentFix;
    if (this.secondarySegmentFix != null && isOnSegment(this.secondarySegmentFix, this.currentSegment)) {
      anchor = this.secondarySegmentFix;
    }
    if (anchor == null) {
      return;
    }
    WorldPoint corrected = location.g();
    WorldPoint anchorPoint = anchor.g();
    WorldPoint result = new WorldPoint();
    // bisectToBoundary moves the fix halfway toward the anchor, up to 20 times, until it lies
    // inside the shape, and falls back to the anchor. snapToShape returns the crossing on a
    // single-use edge nearest the fix, or the anchor. Both return the anchor when the anchor is
    // outside the shape.
    if (this.useSegmentProjection) {
      result = PointSnapper.bisectToBoundary(anchorPoint, corrected, this.currentSegment);
    } else {
      result = PointSnapper.snapToShape(anchorPoint, corrected, this.currentSegment);
    }
    // The result is converted back to degrees and written into location, which is why callers take
    // b() afterwards.
    location.a(WorldPoint.yToLatitude(result.y), WorldPoint.xToLongitude(result.x));
  }

  /**
   * Moves the {@code location} toward {@code previousLocation} in proportion to the time between
   * them, if that time lies within {@code maxElapsedMs}.
   */
  public static void interpolateTowardPrevious(k_2 previousLocation, k_2.a_2 location, long maxElapsedMs) {
    // The moved share is elapsed/maxElapsedMs. With maxElapsedMs 30000 and elapsed 15000, a
    // previous latitude of 10.0 and an e of 10.2 give 10.1. At elapsed 0 the result is exactly the
    // previous fix.
    if (previousLocation == null) {
      return;
    }
    long elapsedMs = location.n - previousLocation.f;
    // A negative elapsed time, where the previous fix is newer, or one beyond the window leaves
    // location unchanged.
    if (elapsedMs < 0L || elapsedMs > maxElapsedMs) {
      return;
    }
    double lat = previousLocation.getLatitude()
        + (location.e - previousLocation.getLatitude()) * (double) elapsedMs / (double) maxElapsedMs;
    double lng = previousLocation.getLongitude()
        + (location.f - previousLocation.getLongitude()) * (double) elapsedMs / (double) maxElapsedMs;
    location.a(lat, lng);
  }

  public static boolean isOnSegment(k_2 location, com.google.android.libraries.navigation.internal.sl.a_2 segment) {
    WorldPoint midpoint =
        WorldPoint.fromLatLngDegrees(location.getLatitude(), location.getLongitude());
    return segment.c.a(midpoint);
  }

  /**
   * Snaps the given {@code location} to the current indoor segment where possible and records the
   * raw and adjusted fixes for logging.
   */
  public void processFix(k_2.a_2 location) {
    // Unmodified copy, taken before any projection or interpolation changes location.
    k_2 rawLocation = location.b();

    // Leaving the indoor state appends the current raw fix to each non-empty log list, logs the
    // list, then clears it. Segment state is reset, but the secondary fix is kept.
    if (!updateIndoorState(location)) {
      // Not indoors: reset the segment state and flush the recorded fixes.
      resetSegment();
      if (!this.pendingRaw.isEmpty()) {
        addPending(rawLocation, rawLocation);
        this.snapper.logPreviousJumps(this.pendingRaw, this.pendingSnapped);
        clearPending();
      }
      if (!this.batchRaw.isEmpty()) {
        addToBatch(rawLocation, rawLocation);
        this.snapper.logCurrentJumps(this.batchRaw, this.batchSnapped);
        clearBatch();
      }
      return;
    }

    // Expiry must come before the anchors are read below.
    expireSegments(location);

    Collection<com.google.android.libraries.navigation.internal.sl.a_2> candidates = this.candidateSegments;
    // With no candidates, the batch is still logged and cleared, while pending fixes keep growing.
    if (candidates == null) {
      addPending(rawLocation, rawLocation);
      if (!this.batchRaw.isEmpty()) {
        addToBatch(rawLocation, rawLocation);
        this.snapper.logCurrentJumps(this.batchRaw, this.batchSnapped);
        clearBatch();
      }
      return;
    }

    // A secondary fix inside a candidate decides the segment. A change of segment resets the
    // votes, the switch timer and the primary fix.
    if (this.secondarySegmentFix != null) {
      com.google.android.libraries.navigation.internal.sl.a_2 matchedSegment = findMatchingSegment(this.secondarySegmentFix, candidates);
      if (matchedSegment != null) {
        if (this.currentSegment != matchedSegment) {
          resetSegment();
          this.currentSegment = matchedSegment;
        }
        this.segmentVotes.add(ar.a(currentSegment, Long.valueOf(location.n)));
        // A raw fix inside the segment becomes the primary anchor. With stationaryOnly it is
        // recorded unchanged; otherwise it is moved toward the secondary fix over the
        // CLUSTER_TIMEOUT_MS window.
        if (isOnSegment(rawLocation, currentSegment)) {
          this.primarySegmentFix = rawLocation;
          if (this.stationaryOnly) {
            addPending(rawLocation, rawLocation);
            addToBatch(rawLocation, rawLocation);
            return;
          }
          interpolateTowardPrevious(this.secondarySegmentFix, location, CLUSTER_TIMEOUT_MS);
          k_2 interpolated = location.b();
          addPending(rawLocation, interpolated);
          addToBatch(rawLocation, interpolated);
          return;
        }
        // A raw fix outside the segment is projected using the anchors.
        projectOntoSegment(location);
        k_2 projected = location.b();
        addPending(rawLocation, projected);
        addToBatch(rawLocation, projected);
        return;
      }
    }

    com.google.android.libraries.navigation.internal.sl.a_2 segment = findMatchingSegment(rawLocation, candidates);
    // The vote is recorded even when segment is null, which lowers the share of every other
    // segment.
    this.segmentVotes.add(ar.a(segment, Long.valueOf(location.n)));
    // No match and no anchor: the raw fix is recorded and the batch is logged and cleared, as for
    // missing candidates.
    if (segment == null && this.primarySegmentFix == null) {
      addPending(rawLocation, rawLocation);
      if (!this.batchRaw.isEmpty()) {
        addToBatch(rawLocation, rawLocation);
        this.snapper.logCurrentJumps(this.batchRaw, this.batchSnapped);
        clearBatch();
      }
      return;
    }
    if (segment != null) {
      // A switch needs both an existing segment and an anchor. Until the new segment dominates,
      // the fix is projected onto the old one. When it does dominate, resetSegment clears the
      // votes and the timer, and the unmoved fix is recorded.
      if (segment != this.currentSegment
          && this.currentSegment != null
          && this.primarySegmentFix != null) {
        if (this.firstSwitchTimeMs == null) {
          this.firstSwitchTimeMs = location.n;
        }
        if (isSegmentDominant(segment, location.n)) {
          resetSegment();
          this.primarySegmentFix = rawLocation;
          this.currentSegment = segment;
        } else {
          projectOntoSegment(location);
        }
        k_2 projected = location.b();
        addPending(rawLocation, projected);
        addToBatch(rawLocation, projected);
        return;
      }
      // First match, or the same segment again: the raw fix becomes the anchor and is recorded
      // unchanged.
      this.primarySegmentFix = rawLocation;
      this.currentSegment = segment;
      addPending(rawLocation, rawLocation);
      addToBatch(rawLocation, rawLocation);
      return;
    }
    // No match but an anchor exists, so the fix is pulled back onto the current segment.
    projectOntoSegment(location);
    k_2 projected = location.b();
    addPending(rawLocation, projected);
    addToBatch(rawLocation, projected);
  }

  public final void resetSegment() {
    this.primarySegmentFix = null;
    this.currentSegment = null;
    this.firstSwitchTimeMs = null;
    this.segmentVotes.clear();
  }

  public final void expireSegments(k_2.a_2 location) {
    // For example, a secondary fix at 0 is dropped for a fix at 30000, while the primary fix lasts
    // until 120000.
    if (this.secondarySegmentFix != null && location.n - this.secondarySegmentFix.f >= CLUSTER_TIMEOUT_MS) {
      this.secondarySegmentFix = null;
    }
    if (this.primarySegmentFix != null && location.n - this.primarySegmentFix.f >= PRIMARY_TIMEOUT_MS) {
      this.primarySegmentFix = null;
    }
    // Once both anchors are gone, the votes and the switch timer are cleared too.
    if (this.primarySegmentFix == null && this.secondarySegmentFix == null) {
      resetSegment();
    }
  }

  public class RouteCandidatesListener {

    public void onSegmentsUpdated(com.google.android.libraries.navigation.internal.sk.a_2 event) {
      // An empty list turns hasIndoorSource off, so a ignores fixes until segments arrive again.
      LocationMatcher.this.hasIndoorSource = event.a.size() > 0;
      LocationMatcher.this.candidateSegments = event.a;
    }
  }

  public final class IndoorStateListener {

    /**
     * Events for which b() is false are ignored. A value at or below indoorThreshold is stored as
     * INDOOR: with 25.0, a value of 25.0 is INDOOR and 25.1 is OUTDOOR. The value is also kept for
     * the check in updateIndoorState.
     */
    public final void onSpeedUpdate(ac_2 event) {
      if (!event.b()) {
        return;
      }
      float speed = event.b;
      Long now = LocationMatcher.getClock(LocationMatcher.this).c();
      LocationMatcher.this.trimIndoorSamples(now);
      if (speed <= LocationMatcher.getIndoorThreshold(LocationMatcher.this)) {
        LocationMatcher.this.indoorSamples.add(ar.a(com.google.android.libraries.navigation.internal.fj.a_2.a_3.INDOOR, now));
      } else {
        LocationMatcher.this.indoorSamples.add(ar.a(com.google.android.libraries.navigation.internal.fj.a_2.a_3.OUTDOOR, now));
      }
      LocationMatcher.setLastSpeed(LocationMatcher.this, speed);
    }
  }

  public class LocationFixListener {

    public void onFixUpdate(com.google.android.libraries.navigation.internal.er.e_2 event) {
      // Events with d above 25.0 are dropped, and the previous secondary fix stays in place.
      if (event.d > 25.0f) {
        return;
      }
      LocationMatcher.this.secondarySegmentFix = new k_2.a_2()
          .b(event.a)
          .a(event.b, event.c)
          .a(event.d)
          .b();
    }
  }

  /**
   * Static accessors through which the inner listeners read and write this instance's state.
   */
  public static float getIndoorThreshold(LocationMatcher matcher) {
    return matcher.indoorThreshold;
  }

  public static void setLastSpeed(LocationMatcher matcher, float speed) {
    matcher.lastSpeedSample = speed;
  }

  public static StabilityLogger getSnapper(LocationMatcher matcher) {
    return matcher.snapper;
  }

  public static com.google.android.libraries.navigation.internal.qg.a_2 getClock(LocationMatcher matcher) {
    return matcher.clock;
  }

  public class StateListener {

    /**
     * The same flag gates a and turns the logger on or off, so the two always change together.
     */
    public final void onIndoorStateChanged(com.google.android.libraries.navigation.internal.fj.c_2 event) {
      LocationMatcher matcher = LocationMatcher.this;
      matcher.indoorActive = event.a;
      LocationMatcher.getSnapper(matcher).setEnabled(LocationMatcher.this.indoorActive);
    }
    public void onUnsupportedEvent(com.google.android.libraries.navigation.internal.ai.b_2 unused) {
      throw new NoSuchMethodError();
    }
  }
}
