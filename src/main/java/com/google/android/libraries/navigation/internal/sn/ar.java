/*
 * Positions, hit-tests and draws an item made of a base element (baseLabel) and up to two optional
 * companions (firstLabel, secondLabel), each with its own shape (n, firstShape, secondShape).
 * configure, reached through the static a(ar, ...), fills the per-use state, a(bq.a_2, boolean)
 * and w() change transform values under transformLock, and k() clears everything again. Each
 * frame, the update a(cz, w_2) projects the world anchor to the screen, works out a rotation and a
 * rotated offset and moves the elements, then sets the updated flag that the draw a(cz, w_2, cx,
 * boolean) checks before drawing. a(cz, w_2, boolean) rebuilds the shapes through updateScale and
 * then applyPosition. Companion offsets are kept divided by scale under geometryLock so any later
 * scale can restore them.
 */
package com.google.android.libraries.navigation.internal.sn;

import com.google.android.libraries.navigation.internal.rl.bq;

final class ar extends ak_2 {

  /**
   * Used by configure when there is no labelDrawable or its m() is false; isSimpleLayout
   * separately tests for PROJECTION_WORLD_ALIGNED.
   */
  private static final com.google.android.libraries.navigation.internal.afj.bj_2.a_2 defaultProjection = com.google.android.libraries.navigation.internal.afj.bj_2.a_2.PROJECTION_SCREEN_ALIGNED;
  /**
   * Fallback anchor returned by p(), t() and a(d_2) when no anchor is set or the proto yields no
   * size.
   */
  public static final at a = at.BELOW_CENTER;
  /**
   * Returned by u() and v() when the matching companion is absent.
   */
  private static final com.google.android.libraries.navigation.internal.afj.bd_2.b_2 DEFAULT_JUSTIFICATION =
    com.google.android.libraries.navigation.internal.afj.bd_2.b_2.CENTER_JUSTIFY;
  private al baseLabel;
  private al firstLabel;
  private al secondLabel;
  private com.google.android.libraries.navigation.internal.tf.b_2 transform;
  private com.google.android.libraries.navigation.internal.rl.q_2 renderState;
  private cg_2 drawer;
  /**
   * Set only by a(bq.a_2, true); cleared by configure, w() and k(); read through g(ar).
   */
  private boolean transformSet;
  private com.google.android.libraries.navigation.internal.tf.g_2 size;
  /**
   * offsetX and offsetY start from labelDrawable.y and z and are replaced by the style setter with
   * the raw value divided by 8.
   */
  private float offsetX;
  private float offsetY;
  /**
   * Padding between base and first companion; rightOffset is the same for the second companion and
   * comes from feature.r() in configure.
   */
  private float leftOffset;
  private float rightOffset;
  private com.google.android.libraries.navigation.internal.afj.bj_2.a_2 projection;
  private boolean visible;
  private boolean fixedOrientation;
  private boolean ignoreOffset;
  /**
   * Volatile because c(boolean) may flip it while hit testing, drawing or l() read it.
   */
  private volatile boolean secondEnabled;
  /**
   * lastScale, lastAnchor and lastSecondaryAnchor form the cache key that lets updateScale skip
   * layout when nothing changed.
   */
  private at lastAnchor;
  private at lastSecondaryAnchor;
  /**
   * Chooses the draw overloads that also take params.i and the period params.h - params.g.
   */
  private boolean timed;
  /**
   * Radians, written by the update pass and read by the draw pass of the same item.
   */
  private double rotation;
  /**
   * True once an update ran and the anchor projected; when false the draw returns !params.d
   * without drawing.
   */
  private boolean updated;
  /**
   * o and p are the anchors for the first and second companions; q enables the first companion
   * like secondEnabled does the second.
   */
  public at o;
  public at p;
  public volatile boolean q;
  public com.google.android.libraries.navigation.internal.aaw.dz<com.google.android.libraries.navigation.internal.tf.ah_2> r;
  public com.google.android.libraries.navigation.internal.aaw.dz<com.google.android.libraries.navigation.internal.tf.ah_2> s;
  /**
   * Guards firstOffset and secondOffset, which updateScale writes and the update pass reads.
   */
  private final Object geometryLock;
  /**
   * Guards transform and transformSet; exposed by f(ar) so outside code can take the same lock.
   */
  private final Object transformLock;
  /**
   * n, firstShape and secondShape get half extents in updateScale and centers and angle in
   * applyPosition.
   */
  public final com.google.android.libraries.navigation.internal.st.a_2 n;
  private final com.google.android.libraries.navigation.internal.st.a_2 firstShape;
  private final com.google.android.libraries.navigation.internal.st.a_2 secondShape;
  /**
   * Copied from baseLabel.b() at the end of the update and draw passes and returned by c().
   */
  private volatile float opacity;
  /**
   * Companion centers relative to the base, divided by scale, so the update pass can multiply them
   * by the current scale.
   */
  private final com.google.android.libraries.geo.mapcore.api.model.bd_2 firstOffset;
  private final com.google.android.libraries.geo.mapcore.api.model.bd_2 secondOffset;
  private float scaleX;
  private float scaleY;
  /**
   * Starts at 0 so the first updateScale with a nonzero scale always lays out.
   */
  private float lastScale;
  /**
   * Holds the direction written by computeAngle in the update pass; the draw pass passes it on to
   * the elements.
   */
  private final com.google.android.libraries.geo.mapcore.api.model.bd_2 scratchOffset;

  public ar() {
    geometryLock = new Object();
    transformLock = new Object();
    n = new com.google.android.libraries.navigation.internal.st.a_2();
    firstShape = new com.google.android.libraries.navigation.internal.st.a_2();
    secondShape = new com.google.android.libraries.navigation.internal.st.a_2();
    opacity = 0.0f;
    firstOffset = new com.google.android.libraries.geo.mapcore.api.model.bd_2();
    secondOffset = new com.google.android.libraries.geo.mapcore.api.model.bd_2();
    scaleX = 1.0f;
    scaleY = 1.0f;
    lastScale = 0.0f;
    scratchOffset = new com.google.android.libraries.geo.mapcore.api.model.bd_2();
  }

  /**
   * Writes a direction (offset.b, offset.c) into offset and returns the matching angle in radians.
   * Without rotation data it yields (1, 0) and 0. With a camera tilt within 0.0001 of zero, or a
   * screen-relative heading, the angle comes from computeAdjustedAngle. Otherwise it projects a
   * second world point a short step along the heading and measures the screen direction from the
   * anchor to it, so the heading follows the tilted perspective.
   */
  private final double computeAngle(com.google.android.libraries.navigation.internal.ru.w_2 viewport, float anchorX,
      float anchorY, av params, com.google.android.libraries.geo.mapcore.api.model.aa_2 scratchWorld,
      float[] scratchScreen, com.google.android.libraries.geo.mapcore.api.model.bd_2 offset) {
    com.google.android.libraries.navigation.internal.rw.a_2 t = viewport.t();
    float cameraTilt = t.k;

    boolean isScreenRelative =
        params.a.a() && params.a.b == com.google.android.libraries.navigation.internal.tf.e_2.SCREEN_RELATIVE;

    if (!params.a.a()) {
      offset.b = 1.0f;
      offset.c = 0.0f;
      return 0.0d;
    }

    // At near-zero tilt the screen is an undistorted plan view, so the heading can be turned into
    // a direction with cos and sin directly.
    if (-0.0001f < cameraTilt && cameraTilt < 0.0001f || isScreenRelative) {
      double radians = Math.toRadians(computeAdjustedAngle(t, params));
      offset.b = (float) Math.cos(radians);
      offset.c = (float) Math.sin(radians);
      return radians;
    }

    com.google.android.libraries.geo.mapcore.api.model.aa_2 anchor = params.a.a;
    // The heading is negated before use; a heading of 90 degrees gives -pi/2.
    double radians = Math.toRadians(-params.a.c);

    float zoom = t.j;
    // The step length grows with w_2.a(zoom); dx and dy are truncated to int, so a step of 250.7
    // at angle 0 adds 250 to the x coordinate.
    double offsetScale = com.google.android.libraries.geo.mapcore.api.model.w_2.a(zoom) * 100.0f;
    int dx = (int) (offsetScale * Math.cos(radians));
    int dy = (int) (offsetScale * Math.sin(radians));

    scratchWorld.d(anchor.a + dx, anchor.b + dy);

    boolean projected = com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, scratchWorld, scratchScreen, true);
    // If the probe point does not project, the direction falls back to (1, 0) with angle 0, as in
    // the no-rotation case.
    if (!projected) {
      offset.b = 1.0f;
      offset.c = 0.0f;
      return 0.0d;
    }

    offset.b = scratchScreen[0] - anchorX;
    offset.c = scratchScreen[1] - anchorY;
    // A centered layout pointing leftward is flipped by 180 degrees so it is not drawn upside
    // down: (-3, 4) becomes (3, -4).
    if (offset.b < 0.0f && isCentered()) {
      offset.b = -offset.b;
      offset.c = -offset.c;
    }
    com.google.android.libraries.geo.mapcore.api.model.bd_2.d(offset, offset);
    // atan2 turns the final direction into an angle in (-pi, pi].
    return Math.atan2(offset.c, offset.b);
  }

  /**
   * Returns degrees. Ordinal 0 takes the heading as it stands, ordinal 1 adds the camera value l
   * (l = 30, c = 15 gives 45), and any other case or missing data returns l alone.
   */
  private static double resolveRotation(com.google.android.libraries.navigation.internal.rw.a_2 cameraState, av params) {
    if (params.a.a()) {
      switch (params.a.b.ordinal()) {
        case 0:
          return params.a.c;
        case 1:
          return cameraState.l + params.a.c;
        default:
          return cameraState.l;
      }
    }
    return cameraState.l;
  }

  /**
   * Static reader for a private field; b(ar) through g(ar) below do the same for offsetY, scaleY,
   * scaleX, transform, transformLock and transformSet.
   */
  public static float a(ar instance) {
    return instance.offsetX;
  }

  public static com.google.android.libraries.geo.mapcore.renderer.am a(ed_2 feature) {
    return selectRenderType(feature);
  }

  /**
   * Maps the size built from the proto through at.a(size.b); a null size gives the default
   * BELOW_CENTER.
   */
  public static at a(com.google.android.libraries.navigation.internal.afj.bg_2.d_2 proto) {
    com.google.android.libraries.navigation.internal.tf.g_2 size = com.google.android.libraries.navigation.internal.tf.g_2.a(proto);
    if (size != null) {
      return at.a(size.b);
    }
    return a;
  }

  /**
   * Ordinal 1 maps to WORLD_RELATIVE; every other ordinal, including the one for UNSPECIFIED, maps
   * to SCREEN_RELATIVE.
   */
  private static com.google.android.libraries.navigation.internal.tf.e_2 toRelativeMode(bq.a_2.b_2.b_3 justification) {
    switch (justification.ordinal()) {
      case 1:
        return com.google.android.libraries.navigation.internal.tf.e_2.WORLD_RELATIVE;
      default:
        return com.google.android.libraries.navigation.internal.tf.e_2.SCREEN_RELATIVE;
    }
  }

  /**
   * Offset plus a scaled half extent on each axis. Example: width 40, height 20, offsetX 2,
   * offsetY -3, scale 2, scaleX 1, scaleY 0.5 gives x = 4 + 40 = 44 and y = -6 + 10 = 4.
   */
  private static void setOffsetPoint(float width, float height, float offsetX,
      float offsetY, float scale, float scaleX, float scaleY,
      com.google.android.libraries.geo.mapcore.api.model.bd_2 result) {
    float centerX = offsetX * scale + (scaleX * scale * width / 2.0f);
    float centerY = offsetY * scale + (scaleY * scale * height / 2.0f);
    result.b(centerX, centerY);
  }

  /**
   * Same center as setOffsetPoint but with size.a() and size.b() as factors, then rotated by the
   * (cos, sin) pair in rotation. A center of (10, 0) with rotation (0, 1) becomes (0, 10).
   */
  private final void computeRotatedOffset(float width, float height, float offsetX,
      float offsetY, float scale, com.google.android.libraries.geo.mapcore.api.model.bd_2 rotation,
      com.google.android.libraries.geo.mapcore.api.model.bd_2 result) {
    float centerX = offsetX * scale + (size.a() * scale * width / 2.0f);
    float centerY = offsetY * scale + (size.b() * scale * height / 2.0f);
    float cos = rotation.b;
    float sin = rotation.c;
    float rotatedX = centerX * cos + -sin * centerY;
    float rotatedY = centerX * sin + centerY * cos;
    result.b(rotatedX, rotatedY);
  }

  /**
   * updateScale passes the scaled base size as offsetX and offsetY, so deltaX = (width + base
   * width) / 2 is the center distance at which the edges touch. For width 30, base 50 and padding
   * 4, a sideways anchor shifts by 40 + 4 = 44. Ordinal 0 or any unlisted ordinal leaves the shape
   * centered on the base.
   */
  private static void layoutLabel(int width, int height, int offsetX, int offsetY,
      int padding, at anchor, com.google.android.libraries.navigation.internal.afj.bd_2.b_2 justification,
      com.google.android.libraries.navigation.internal.st.a_2 shape) {
    int deltaX = (offsetX + width) / 2;
    int deltaY = (offsetY + height) / 2;
    int shiftX = 0;
    int shiftY = 0;
    switch (com.google.android.libraries.navigation.internal.aau.av.a(anchor).ordinal()) {
      case 1:
        shiftY = -deltaY - padding;
        break;
      case 2:
        shiftX = deltaX + padding;
        break;
      case 3:
        shiftY = deltaY + padding;
        break;
      case 4:
        shiftX = -deltaX - padding;
        break;
      case 5:
        shiftX = deltaX + padding;
        shiftY = deltaY + padding;
        break;
      case 6:
        shiftX = -deltaX - padding;
        shiftY = deltaY + padding;
        break;
      case 7:
        shiftX = deltaX + padding;
        shiftY = -deltaY - padding;
        break;
      case 8:
        shiftX = -deltaX - padding;
        shiftY = -deltaY - padding;
    }
    // Above or below the base, justification overrides x with integer math: width 30 and base 50
    // give (30 - 50) / 2 - 10 = -20 for ordinal 1 and (50 - 30) / 2 + 10 = 20 for ordinal 2.
    if (anchor == at.BELOW_CENTER || anchor == at.ABOVE_CENTER) {
      switch (justification.ordinal()) {
        case 1:
          shiftX = (width - offsetX) / 2 - 10;
          break;
        case 2:
          shiftX = (offsetX - width) / 2 + 10;
      }
    }
    // The shape gets the shifted center, angle 0 and half extents; applyPosition later supplies
    // the real center and angle.
    shape.a(shiftX, shiftY, 0.0d,  width / 2.0f, height / 2.0f);
  }

  /**
   * The drawer gets renderState only when c.af() holds, renderState is set and none of c.L(),
   * c.x(), c.ag() or c.S() hold; every other case uses c.t().
   */
  private final void drawLabel(com.google.android.libraries.geo.mapcore.api.model.x_2 feature) {
    boolean useBlueDotProps = c.af() && (
      c.L() ||
      c.x() ||
      c.ag() ||
      c.S());

    if (c.af() && renderState != null) {
      if (!useBlueDotProps) {
        drawer.a(renderState, feature);
        return;
      }
    }

    drawer.a(c.t(), feature);
  }

  public static void a(ar instance, ed_2 feature, cg_2 drawer,
      com.google.android.libraries.navigation.internal.tf.bl labelDrawable, int adId,
      com.google.android.libraries.navigation.internal.tf.b_2 transform, al baseLabel,
      com.google.android.libraries.navigation.internal.tf.g_2 size,
      al firstLabel, al secondLabel, at anchor, at secondaryAnchor,
      boolean visible, boolean ignoreOffset, com.google.android.libraries.geo.mapcore.renderer.am renderType,
      com.google.android.libraries.navigation.internal.ss.d_2 flags,
      com.google.android.libraries.navigation.internal.rl.q_2 renderState,
      com.google.android.libraries.navigation.internal.aaw.dz primaryObjects,
      com.google.android.libraries.navigation.internal.aaw.dz secondaryObjects,
      boolean timed) {
    // Forwards every argument unchanged to configure.
    instance.configure(feature, drawer, labelDrawable, adId, transform, baseLabel, size,
        firstLabel, secondLabel, anchor, secondaryAnchor, visible, ignoreOffset,
        renderType, flags, renderState, primaryObjects, secondaryObjects,
        timed);
  }

  private final void configure(ed_2 feature,
      cg_2 drawer,
      com.google.android.libraries.navigation.internal.tf.bl labelDrawable,
      int adId,
      com.google.android.libraries.navigation.internal.tf.b_2 transform,
      al baseLabel,
      com.google.android.libraries.navigation.internal.tf.g_2 size,
      al firstLabel,
      al secondLabel,
      at anchor,
      at secondaryAnchor,
      boolean visible,
      boolean ignoreOffset,
      com.google.android.libraries.geo.mapcore.renderer.am renderType,
      com.google.android.libraries.navigation.internal.ss.d_2 flags,
      com.google.android.libraries.navigation.internal.rl.q_2 renderState,
      com.google.android.libraries.navigation.internal.aaw.dz<com.google.android.libraries.navigation.internal.tf.ah_2> primaryObjects,
      com.google.android.libraries.navigation.internal.aaw.dz<com.google.android.libraries.navigation.internal.tf.ah_2> secondaryObjects,
      boolean timed) {
    // The superclass part is filled first, then this class's own fields.
    super.a(feature, adId, labelDrawable, renderType, flags);
    this.drawer = drawer;
    this.transform = transform;
    this.baseLabel = baseLabel;
    this.size = size;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.o = anchor;
    this.p = secondaryAnchor;
    this.visible = visible;
    this.fixedOrientation = feature.ab();
    this.ignoreOffset = ignoreOffset;
    this.renderState = renderState;
    this.r = primaryObjects;
    this.s = secondaryObjects;
    this.timed = timed;
    // Each companion starts enabled exactly when it exists; b(boolean) and c(boolean) can later
    // switch them.
    this.q = firstLabel != null;
    this.secondEnabled = secondLabel != null;
    // Clears any transform flag and scale left by an earlier style, so a new setup starts at scale
    // 1.
    this.transformSet = false;
    this.scaleX = 1.0f;
    this.scaleY = 1.0f;
    com.google.android.libraries.navigation.internal.afj.bj_2.a_2 projection;
    float offsetX, offsetY, leftOffset;
    // Offsets and padding come from labelDrawable when present; a null labelDrawable gives zeros
    // and the default projection.
    if (labelDrawable != null) {
      offsetX = labelDrawable.y;
      offsetY = labelDrawable.z;
      leftOffset = labelDrawable.A;
      if (labelDrawable.m()) {
        projection = labelDrawable.v;
      } else {
        projection = defaultProjection;
      }
    } else {
      offsetX = 0.0f;
      offsetY = 0.0f;
      leftOffset = 0.0f;
      projection = defaultProjection;
    }
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.leftOffset = leftOffset;
    this.projection = projection;
    com.google.android.libraries.navigation.internal.aau.as<com.google.android.libraries.navigation.internal.afo.n_2> n = feature.r();
    // rightOffset is taken from feature.r() only when it holds a value; otherwise it is 0.
    if (n.c()) {
      this.rightOffset = n.a().e * 1.0f;
    } else {
      this.rightOffset = 0.0f;
    }
  }

  /**
   * A null transform falls back to bq.a_2.b_2.a, and an unknown mode number counts as UNSPECIFIED;
   * true only for a real mode.
   */
  private static boolean hasJustification(bq.a_2 labelMetadata) {
    bq.a_2.b_2 labelTransform = labelMetadata.f;
    if (labelTransform == null) {
      labelTransform = bq.a_2.b_2.a;
    }
    bq.a_2.b_2.b_3 mode = bq.a_2.b_2.b_3.a(labelTransform.d);
    if (mode == null) {
      mode = bq.a_2.b_2.b_3.UNSPECIFIED;
    }
    return mode != bq.a_2.b_2.b_3.UNSPECIFIED;
  }

  /**
   * Projects the anchor into frame.i and returns false, leaving every shape unchanged, when it
   * does not project. Otherwise it places n and each present companion shape, using the frame's
   * scratch vectors so no objects are allocated per call.
   */
  private final boolean applyPosition(cz frame, com.google.android.libraries.navigation.internal.ru.w_2 viewport, av params) {
    float[] scratchScreen = frame.i;
    com.google.android.libraries.geo.mapcore.api.model.aa_2 worldPoint = params.a.a;
    float centerX = params.e;
    float centerY = params.f;
    float scale = params.b;

    if (!com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, worldPoint, scratchScreen, true)) {
      return false;
    }

    com.google.android.libraries.geo.mapcore.api.model.bd_2 baseOffset = frame.a;
    com.google.android.libraries.geo.mapcore.api.model.bd_2 rotatedOffset = frame.b;
    com.google.android.libraries.geo.mapcore.api.model.bd_2 scratchOffset = frame.c;
    com.google.android.libraries.geo.mapcore.api.model.bd_2 tempOffset = frame.d;
    com.google.android.libraries.geo.mapcore.api.model.bd_2 tempOffset2 = frame.e;

    baseOffset.b(scratchScreen[0], scratchScreen[1]);

    // When viewport.a().b is false, scale is multiplied by the pixel scale at the anchor and
    // updateScale runs again so shape sizes match that scale.
    if (!viewport.a().b) {
      float pixelScale = com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, worldPoint);
      scale *= pixelScale;
      updateScale(scale);
    }

    // Without rotation data the offset is unrotated and the shapes keep angle 0 from layoutLabel.
    if (!params.a.a()) {
      setOffsetPoint(
          baseLabel.c(), baseLabel.a(),
          centerX, centerY, scale,
          size.a(), size.b(),
          rotatedOffset);

      com.google.android.libraries.geo.mapcore.api.model.bd_2.c(baseOffset, n.a, baseOffset);
      baseOffset.b(rotatedOffset);
      n.a(baseOffset);

      if (firstLabel != null) {
        firstShape.a(baseOffset);
      }
      if (secondLabel != null) {
        secondShape.a(baseOffset);
      }
    } else {
      // With rotation data, frame.c receives the direction and the offset is rotated by it before
      // the base shape is re-centered at the new angle.
      double angle = computeAngle(
          viewport,
          baseOffset.b, baseOffset.c,
          params,
          frame.g,
          scratchScreen,
          scratchOffset);

      computeRotatedOffset(
          baseLabel.c(), baseLabel.a(),
          centerX, centerY, scale,
          scratchOffset, rotatedOffset);

      baseOffset.b(rotatedOffset);

      // Keeps n's current half extents (n.b.a(), n.c.a()) and only replaces its center and angle.
      n.a(baseOffset.b, baseOffset.c, angle, n.b.a(), n.c.a());

      if (firstLabel != null) {
        // The stored companion offset is combined with the direction into tempOffset, multiplied
        // by scale and added to the base position, so the companion moves with the base.
        com.google.android.libraries.geo.mapcore.api.model.bd_2.d(firstOffset, scratchOffset, tempOffset);
        tempOffset.a(scale);
        tempOffset.b(baseOffset);
        firstShape.a(tempOffset.b, tempOffset.c, angle, firstShape.b.a(), firstShape.c.a());
      }

      if (secondLabel != null) {
        com.google.android.libraries.geo.mapcore.api.model.bd_2.d(secondOffset, scratchOffset, tempOffset2);
        tempOffset2.a(scale);
        tempOffset2.b(baseOffset);
        secondShape.a(tempOffset2.b, tempOffset2.c, angle, secondShape.b.a(), secondShape.c.a());
      }
    }

    return true;
  }

  /**
   * Rotation from resolveRotation minus the camera value l gives the angle relative to the screen.
   * Example: l = 30 and an ordinal-0 heading of 200 give 170.
   */
  private final double computeAdjustedAngle(com.google.android.libraries.navigation.internal.rw.a_2 cameraState, av params) {
    double resolvedAngle = resolveRotation(cameraState, params);
    double adjustedAngle = resolvedAngle - cameraState.l;

    // Continuing the example: (170 + 450) % 180 - 90 = -10.
    if (isCentered()) {
      // Folds the angle into [-90, 90) so centered text never renders upside down.
      adjustedAngle = (adjustedAngle + 360.0d + 90.0d) % 180.0d - 90.0d;
    }

    return adjustedAngle;
  }

  public static float b(ar label) {
    return label.offsetY;
  }

  /**
   * Checks run in a fixed order and the first match wins, so a feature for which both I() and w()
   * hold gets SDK_INFO_WINDOW. Moving a check changes the type for such features.
   */
  private static com.google.android.libraries.geo.mapcore.renderer.am selectRenderType(ed_2 feature) {
    if (feature.I()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.SDK_INFO_WINDOW;
    }

    if (feature.ad()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.BLUE_DOT_CALLOUT;
    }

    if (feature.ag()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.STARS;
    }

    if (com.google.android.libraries.navigation.internal.rn.m_2.s(feature.t())) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.AR_MAPS_LABELS;
    }

    com.google.android.libraries.navigation.internal.afo.c_2 friendInfo =
        com.google.android.libraries.navigation.internal.rn.m_2.h(feature.t());
    if (friendInfo != null) {
      return friendInfo.c
          ? com.google.android.libraries.geo.mapcore.renderer.cn.FRIEND_CLUSTER
          : com.google.android.libraries.geo.mapcore.renderer.cn.FRIEND;
    }

    if (feature.ao()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.TRANSIT_VEHICLE;
    }

    // Within w(), G() selects the navigation variant.
    if (feature.w()) {
      if (feature.G()) {
        return com.google.android.libraries.geo.mapcore.renderer.cn.NAVIGATION_ADS;
      }
      return com.google.android.libraries.geo.mapcore.renderer.cn.ADS;
    }

    if (feature.L()) {
      if (feature.am()) {
        return com.google.android.libraries.geo.mapcore.renderer.cn.SEARCH_RESULT_ICONS;
      }
      return com.google.android.libraries.geo.mapcore.renderer.cn.SEARCH_RESULT_MEASLES;
    }

    if (feature.x()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.TRAFFIC_INCIDENTS;
    }

    if (feature.F()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.MY_MAPS_LABELS;
    }

    if (feature.ah() || com.google.android.libraries.navigation.internal.rn.m_2.y(feature.t())) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.PLACEMARK_LABELS;
    }

    if (feature.ap()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.VISUAL_EXPLORE_CLUSTER;
    }

    if (feature.ac()) {
      return com.google.android.libraries.geo.mapcore.renderer.cn.BIKESHARING_VEHICLE;
    }

    return com.google.android.libraries.geo.mapcore.renderer.cl.LABELS;
  }

  /**
   * Skips work while scale and both anchors match the last call. Otherwise it sets n's half
   * extents from baseLabel.c() and a() times scale, truncated to int, and lays out each companion
   * with its padding times scale.
   */
  private final void updateScale(float scale) {
    if (lastScale == scale && o == lastAnchor && p == lastSecondaryAnchor) {
      return;
    }

    lastScale = scale;
    lastAnchor = o;
    lastSecondaryAnchor = p;

    int baseWidth = (int) (baseLabel.c() * scale);
    int baseHeight = (int) (baseLabel.a() * scale);
    n.a(0.0f, 0.0f, 0.0d, baseWidth / 2.0f, baseHeight / 2.0f);

    int leftPadding, rightPadding;
    if (firstLabel != null) {
      int firstWidth = (int) (firstLabel.c() * scale);
      int firstHeight = (int) (firstLabel.a() * scale);
      leftPadding = (int) (leftOffset * scale);
      layoutLabel(firstWidth, firstHeight, baseWidth, baseHeight, leftPadding, o,
          firstLabel.d, firstShape);
    }

    if (secondLabel != null) {
      int secondWidth = (int) (secondLabel.c() * scale);
      int secondHeight = (int) (secondLabel.a() * scale);
      rightPadding = (int) (rightOffset * scale);
      layoutLabel(secondWidth, secondHeight, baseWidth, baseHeight, rightPadding, p,
          secondLabel.d, secondShape);
    }

    // Centers are stored divided by scale under geometryLock so the update pass reads a matching
    // pair; a center of (44, 0) at scale 2 is kept as (22, 0).
    synchronized (geometryLock) {
      if (firstLabel != null) {
        firstOffset.b(firstShape.a.b / scale, firstShape.a.c / scale);
      }
      if (secondLabel != null) {
        secondOffset.b(secondShape.a.b / scale, secondShape.a.c / scale);
      }
    }
  }

  public static float c(ar instance) {
    return instance.scaleY;
  }

  public static float d(ar instance) {
    return instance.scaleX;
  }

  public static com.google.android.libraries.navigation.internal.tf.b_2 e(ar instance) {
    return instance.transform;
  }

  public static Object f(ar instance) {
    return instance.transformLock;
  }

  public static boolean g(ar instance) {
    return instance.transformSet;
  }

  /**
   * Always false when the feature fixes orientation. Otherwise true only when the base is
   * center-justified and each present companion is both AT_CENTER and center-justified; absent
   * companions do not block it.
   */
  private final boolean isCentered() {
    if (fixedOrientation) {
      return false;
    }

    com.google.android.libraries.navigation.internal.afj.bd_2.b_2 primaryJustification = baseLabel.d;

    boolean isPrimaryJustifyCenter =
        primaryJustification == com.google.android.libraries.navigation.internal.afj.bd_2.b_2.CENTER_JUSTIFY;

    boolean isFirstJustifyCenter = firstLabel == null ||
        (o == at.AT_CENTER
            && firstLabel.d == com.google.android.libraries.navigation.internal.afj.bd_2.b_2.CENTER_JUSTIFY);

    boolean isSecondJustifyCenter = secondLabel == null ||
        (p == at.AT_CENTER
            && secondLabel.d == com.google.android.libraries.navigation.internal.afj.bd_2.b_2.CENTER_JUSTIFY);

    return isPrimaryJustifyCenter && isFirstJustifyCenter && isSecondJustifyCenter;
  }

  /**
   * True when the base's g() holds or the projection is world-aligned, and no present companion
   * has a non-empty e. The update and draw passes then skip rotated offsets and companions.
   */
  private final boolean isSimpleLayout() {
    if (baseLabel.g() || projection == com.google.android.libraries.navigation.internal.afj.bj_2.a_2.PROJECTION_WORLD_ALIGNED) {
      if ((firstLabel == null || firstLabel.e.isEmpty()) &&
          (secondLabel == null || secondLabel.e.isEmpty())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns z_2.b_2.a for no hit. That happens when the item is not visible, or when c.af() holds
   * and renderState is set but f() is false. Otherwise it checks the base, then the first
   * companion, then the second, and returns the code for the first one hit. Only the first
   * companion depends on checkSecondary.
   */
  @Override
  public final int a(com.google.android.libraries.navigation.internal.tm.n_2 rayQuery, boolean checkSecondary,
      com.google.android.libraries.geo.mapcore.api.model.aa_2 point) {
    try (com.google.android.libraries.navigation.internal.lm.d_2 trace =
        com.google.android.libraries.navigation.internal.lm.b_2.a("intersects")) {
      if (!visible) {
        return com.google.android.libraries.navigation.internal.tm.z_2.b_2.a;
      }

      if (c.af() && renderState != null && !renderState.f()) {
        return com.google.android.libraries.navigation.internal.tm.z_2.b_2.a;
      }

      // Read under transformLock so the style setter cannot change transform.a during the call.
      synchronized (transformLock) {
        point.h(transform.a);
      }

      if (baseLabel.b(rayQuery)) {
        return com.google.android.libraries.navigation.internal.tm.z_2.b_2.b;
      }

      if (firstLabel != null && q && checkSecondary && firstLabel.a(rayQuery)) {
        return com.google.android.libraries.navigation.internal.tm.z_2.b_2.c;
      }

      if (secondLabel != null && secondEnabled && secondLabel.a(rayQuery)) {
        return com.google.android.libraries.navigation.internal.tm.z_2.b_2.d;
      }

      return com.google.android.libraries.navigation.internal.tm.z_2.b_2.a;
    }
  }

  /**
   * The larger of the base and first-companion values; missing parts count as 0 and the second
   * companion is not consulted.
   */
  @Override
  public final long a(int state) {
    long baseDelay = baseLabel != null ? baseLabel.a(state) : 0L;
    long firstDelay = firstLabel != null ? firstLabel.a(state) : 0L;
    return Math.max(baseDelay, firstDelay);
  }

  @Override
  public final void a(com.google.android.libraries.geo.mapcore.api.model.aa_2 point, int state,
      com.google.android.libraries.navigation.internal.jl.e_2 eventSink) {
    // True when state equals the code the hit test returns for the base element.
    boolean isState1 = state == com.google.android.libraries.navigation.internal.tm.z_2.b_2.b;

    // Each extension value is read from c.t(); when it is absent, the extension's default b is
    // used instead.
    com.google.android.libraries.navigation.internal.ags.ar.c_2 featureStyle = c.t();
    com.google.android.libraries.navigation.internal.ags.ar.h_2 featureExtension =
        com.google.android.libraries.navigation.internal.ags.ar.a(com.google.android.libraries.navigation.internal.afj.ad_2.I);
    featureStyle.a(featureExtension);
    Object featureValue = featureStyle.v.a(featureExtension.d);
    com.google.android.libraries.navigation.internal.afi.c_2.a_2 featureInfo =
        (com.google.android.libraries.navigation.internal.afi.c_2.a_2)
            (featureValue == null ? featureExtension.b : featureExtension.a(featureValue));

    com.google.android.libraries.navigation.internal.ags.ar.c_2 offsetStyle = c.t();
    com.google.android.libraries.navigation.internal.ags.ar.h_2 offsetExtension =
        com.google.android.libraries.navigation.internal.ags.ar.a(com.google.android.libraries.navigation.internal.afj.ad_2.J);
    offsetStyle.a(offsetExtension);
    Object offsetValue = offsetStyle.v.a(offsetExtension.d);
    com.google.android.libraries.navigation.internal.afj.cg_2 offsetInfo =
        (com.google.android.libraries.navigation.internal.afj.cg_2)
            (offsetValue == null ? offsetExtension.b : offsetExtension.a(offsetValue));

    com.google.android.libraries.geo.mapcore.api.model.x_2 requestParams =
        new com.google.android.libraries.geo.mapcore.api.model.x_2(point, c.f(),
            transform.a,
            com.google.android.libraries.geo.mapcore.api.model.bk_2.a(featureInfo),
            offsetInfo,
            isState1);

    drawLabel(requestParams);
  }

  /**
   * Applies only to the first companion and does nothing when it is absent; b(b_2) does the same
   * for the second.
   */
  public final void a(com.google.android.libraries.navigation.internal.afj.bd_2.b_2 justification) {
    if (firstLabel != null) {
      firstLabel.a(justification);
    }
  }

  /**
   * style.b is a presence mask: 1 location, 2 scaleX, 4 scaleY, 8 rotation, 16 offsetX, 32
   * offsetY. With b = 49, only location, offsetX and offsetY change. Offsets are divided by 8, so
   * 12 becomes 1.5. reset = false leaves transformSet as it was, and all writes happen under
   * transformLock.
   */
  public final void a(bq.a_2 style, boolean reset) {
    try (com.google.android.libraries.navigation.internal.lm.d_2 trace =
        com.google.android.libraries.navigation.internal.lm.b_2.a("setTransformations")) {
      synchronized (transformLock) {
        if (reset) {
          transformSet = true;
        }

        boolean hasLat = (style.b & 1) != 0;
        if (hasLat) {
          com.google.android.libraries.navigation.internal.aej.b_2 location = style.c;
          if (location == null) location = com.google.android.libraries.navigation.internal.aej.b_2.a;
          transform.a.b(location.d, location.c);
        }

        boolean hasScaleX = (style.b & 2) != 0;
        if (hasScaleX) {
          scaleX = style.d;
        }

        boolean hasScaleY = (style.b & 4) != 0;
        if (hasScaleY) {
          scaleY = style.e;
        }

        boolean hasOffsetX = (style.b & 16) != 0;
        if (hasOffsetX) {
          offsetX = style.g / 8.0f;
        }

        boolean hasOffsetY = (style.b & 32) != 0;
        if (hasOffsetY) {
          offsetY = style.h / 8.0f;
        }

        boolean hasRotation = (style.b & 8) != 0;
        // Rotation is applied only when bit 8 is set and the mode is not UNSPECIFIED; the mode
        // then picks world- or screen-relative through toRelativeMode.
        if (hasRotation && hasJustification(style)) {
          com.google.android.libraries.navigation.internal.tf.b_2 a2 = transform;
          bq.a_2.b_2 txt = style.f;
          if (txt == null) txt = bq.a_2.b_2.a;
          float rotation = txt.c;

          bq.a_2.b_2 txt2 = style.f;
          if (txt2 == null) txt2 = bq.a_2.b_2.a;
          bq.a_2.b_2.b_3 mode = bq.a_2.b_2.b_3.a(txt2.d);
          if (mode == null) mode = bq.a_2.b_2.b_3.UNSPECIFIED;
          a2.a(rotation, toRelativeMode(mode));
        }
      }
    }
  }

  /**
   * Items of another class are ignored. The base always merges with h; each companion merges only
   * when both items have it.
   */
  @Override
  public final void a(af_2 labelItem) {
    if (!(labelItem instanceof ar)) return;
    ar other = (ar) labelItem;
    baseLabel.a(other.baseLabel, h);
    if (firstLabel != null && other.firstLabel != null) {
      firstLabel.a(other.firstLabel, h);
    }
    if (secondLabel != null && other.secondLabel != null) {
      secondLabel.a(other.secondLabel, h);
    }
  }

  /**
   * Marks updated first, then returns early (still marked) when zoom is below b() and f().al() is
   * false. If the anchor does not project, updated is cleared so the draw skips this frame.
   */
  @Override
  public final void a(cz frame, com.google.android.libraries.navigation.internal.ru.w_2 viewport) {
    com.google.android.libraries.navigation.internal.rw.a_2 t = viewport.t();
    float zoom = t.j;
    updated = true;
    if (zoom < b() && !f().al()) {
      return;
    }

    av params = frame.l;
    params.a(this);
    al.d_2 size = baseLabel.d();

    float centerX = params.e;
    float centerY = params.f;

    float[] screen = frame.i;
    if (!com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, params.a.a, screen, true)) {
      updated = false;
      return;
    }

    float anchorX = screen[0];
    float anchorY = screen[1];

    // The simple path stores the rotation and puts the base at the projected anchor; opacity is
    // not refreshed on this path.
    if (isSimpleLayout()) {
      rotation = Math.toRadians(resolveRotation(viewport.t(), params));
      baseLabel.a(anchorX, anchorY);
      return;
    }

    // Same scale as applyPosition on its pixel-scaled path. size.b() and size.a() serve as the x
    // and y extents here, as in the draw's simple path.
    float scale = params.b * com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, params.a.a);
    com.google.android.libraries.geo.mapcore.api.model.bd_2 rotated = frame.c;
    rotation = computeAngle(viewport, anchorX, anchorY, params, frame.g, screen, scratchOffset);
    computeRotatedOffset(size.b(), size.a(), centerX, centerY, scale, scratchOffset, rotated);
    float x = anchorX + rotated.b;
    float y = anchorY + rotated.c;
    baseLabel.a(x, y);

    // Companions are placed from the stored unscaled offsets, which updateScale writes under this
    // lock. A companion is skipped when disabled.
    synchronized (geometryLock) {
      if (firstLabel != null && q) {
        com.google.android.libraries.geo.mapcore.api.model.bd_2 offset = frame.d;
        com.google.android.libraries.geo.mapcore.api.model.bd_2.d(firstOffset, scratchOffset, offset);
        offset.a(scale);
        float offsetX = offset.b;
        float offsetY = offset.c;
        com.google.android.libraries.navigation.internal.aau.av.a(firstLabel).a(offsetX + x, offsetY + y);
      }
      if (secondLabel != null && secondEnabled) {
        com.google.android.libraries.geo.mapcore.api.model.bd_2 offset = frame.e;
        com.google.android.libraries.geo.mapcore.api.model.bd_2.d(secondOffset, scratchOffset, offset);
        offset.a(scale);
        float offsetX = offset.b;
        float offsetY = offset.c;
        com.google.android.libraries.navigation.internal.aau.av.a(secondLabel).a(x + offsetX, y + offsetY);
      }
    }

    opacity = baseLabel.b();
  }

  /**
   * Delegates to the base element; companions take no part.
   */
  public final boolean a(bl touch) {
    return baseLabel.a(touch);
  }

  /**
   * Returns whether every drawn part succeeded. Below the zoom threshold with f().al() false it
   * returns true without drawing. With f().al() true, the second companion is always hidden and
   * the first is hidden when f().an() holds. Without a successful update it returns !params.d.
   */
  @Override
  public final boolean a(cz frame, com.google.android.libraries.navigation.internal.ru.w_2 viewport,
      com.google.android.libraries.geo.mapcore.renderer.cx renderer, boolean drawDebug) {
    com.google.android.libraries.navigation.internal.rw.a_2 t = viewport.t();
    float zoom = t.j;
    float threshold = b();
    boolean drawn = true;
    boolean zoomBelowMin = zoom < threshold;
    boolean firstEnabledAndBelowMin = false;
    if (zoomBelowMin) {
      if (!f().al()) {
        return true;
      }
      firstEnabledAndBelowMin = f().an();
    }

    av params = frame.l;
    params.a(this);
    al.d_2 size = baseLabel.d();
    // ignoreOffset zeroes this factor for the base only; companions always receive drawFactor.
    float drawFactor = this.i * params.c;
    float centerX = params.e;
    float centerY = params.f;

    if (!updated) {
      return !params.d;
    }

    if (isSimpleLayout()) {
      float baseScale = params.b;
      com.google.android.libraries.geo.mapcore.api.model.bd_2 offset = frame.a;

      // Offset that shifts the base according to its size factors. With this.size.a() = 0.5, x
      // extent 40 and centerX 5: 0.5 * 0.5 * 40 - 5 = 5.
      float rotationX = (1.0f - this.size.a()) * 0.5f * size.b() - centerX;
      float rotationY = (1.0f - this.size.b()) * 0.5f * size.a() - centerY;
      offset.b(rotationX, rotationY);

      double rotationRad = Math.toRadians(resolveRotation(viewport.t(), params));
      boolean result = baseLabel.a(
          frame,
          renderer,
          baseScale,
          rotationRad,
          offset,
          ignoreOffset ? 0.0f : drawFactor,
          e,
          viewport);
      if (!result) {
        return !params.d;
      }
    } else {
      float scaleFactor = com.google.android.libraries.navigation.internal.ru.n_2.a(viewport, params.a.a);
      float finalScale = params.b * scaleFactor;
      // Time span passed to the timed overloads together with params.i.
      long period = params.h - params.g;

      // Each call is combined with &=, so any part returning false makes the whole result false.
      if (timed) {
        drawn &= baseLabel.a(
            frame,
            renderer,
            rotation,
            finalScale,
            scratchOffset,
            ignoreOffset ? 0.0f : drawFactor,
            e,
            params.i,
            period);
      } else {
        drawn &= baseLabel.a(
            frame,
            renderer,
            rotation,
            finalScale,
            scratchOffset,
            ignoreOffset ? 0.0f : drawFactor,
            e);
      }

      if (firstLabel != null && q && !firstEnabledAndBelowMin) {
        if (timed) {
          drawn &= firstLabel.a(
              frame,
              renderer,
              rotation,
              finalScale,
              scratchOffset,
              drawFactor,
              e,
              params.i,
              period);
        } else {
          drawn &= firstLabel.a(
              frame,
              renderer,
              rotation,
              finalScale,
              scratchOffset,
              drawFactor,
              e);
        }
      }

      if (secondLabel != null && secondEnabled && !zoomBelowMin) {
        if (timed) {
          drawn &= secondLabel.a(
              frame,
              renderer,
              rotation,
              finalScale,
              scratchOffset,
              drawFactor,
              e,
              params.i,
              period);
        } else {
          drawn &= secondLabel.a(
              frame,
              renderer,
              rotation,
              finalScale,
              scratchOffset,
              drawFactor,
              e);
        }
      }
    }

    opacity = baseLabel.b();

    // Outlines the base shape and each present companion shape under DEBUG_LABELS.
    if (drawDebug) {
      com.google.android.libraries.geo.mapcore.renderer.cn debugType =
          com.google.android.libraries.geo.mapcore.renderer.cn.DEBUG_LABELS;
      ak_2.a(renderer, debugType, n);
      if (firstLabel != null) {
        ak_2.a(renderer, debugType, firstShape);
      }
      if (secondLabel != null) {
        ak_2.a(renderer, debugType, secondShape);
      }
    }

    return drawn;
  }

  /**
   * updateScale must run before applyPosition, which reuses the half extents and stored offsets it
   * sets. applyPosition may run it again with a pixel-scaled value.
   */
  @Override
  public final boolean a(cz frame, com.google.android.libraries.navigation.internal.ru.w_2 viewport, boolean flag) {
    av params = frame.l;
    params.a(this);
    updateScale(params.b);
    return applyPosition(frame, viewport, params);
  }

  public final void b(com.google.android.libraries.navigation.internal.afj.bd_2.b_2 secondJustification) {
    if (secondLabel != null) {
      secondLabel.a(secondJustification);
    }
  }

  @Override public final void b(boolean enabled) {
    q = enabled;
  }

  @Override public final float c() {
    return opacity;
  }

  @Override public final void c(boolean secondEnabled) {
    this.secondEnabled = secondEnabled;
  }

  @Override
  public final com.google.android.libraries.navigation.internal.rl.q_2 e() {
    return renderState;
  }

  @Override public final com.google.android.libraries.navigation.internal.st.a_2 g() {
    return n;
  }

  @Override public final com.google.android.libraries.navigation.internal.st.a_2 h() {
    if (firstLabel != null) {
      return firstShape;
    }
    return null;
  }

  @Override public final com.google.android.libraries.navigation.internal.st.a_2 i() {
    if (secondLabel != null) {
      return secondShape;
    }
    return null;
  }

  /**
   * Resets each element through e(), empties r and s, and puts flags, opacity, scales and the
   * updateScale cache back to their start values before the superclass reset.
   */
  @Override
  public final void k() {
    baseLabel.e();
    if (firstLabel != null) {
      firstLabel.e();
    }
    if (secondLabel != null) {
      secondLabel.e();
    }
    r = com.google.android.libraries.navigation.internal.aaw.dz.h();
    s = com.google.android.libraries.navigation.internal.aaw.dz.h();
    o = null;
    visible = false;
    q = false;
    secondEnabled = false;
    transformSet = false;
    opacity = 0.0f;
    scaleX = 1.0f;
    lastScale = 0.0f;
    lastAnchor = null;
    lastSecondaryAnchor = null;
    scaleY = 1.0f;
    super.k();
  }

  /**
   * Calls f() on the base, then on the enabled first companion, stopping at the first false
   * result; the second companion's result is not used.
   */
  @Override
  public final void l() {
    if (!baseLabel.f()) {
      return;
    }
    if (firstLabel != null && q) {
      if (!firstLabel.f()) {
        return;
      }
    }
    if (secondLabel != null && secondEnabled) {
      secondLabel.f();
    }
  }

  /**
   * True when the base or any present companion has its f flag set.
   */
  @Override public final boolean m() {
    if (baseLabel.f
        || (firstLabel != null && firstLabel.f)
        || (secondLabel != null && secondLabel.f)) {
      return true;
    }
    return false;
  }

  @Override public final boolean o() {
    return visible;
  }

  /**
   * Anchor of the first companion, falling back to BELOW_CENTER; t() does the same for the second.
   */
  public final at p() {
    at value = o;
    if (value == null) {
      value = a;
    }
    return value;
  }

  /**
   * True when the first companion exists but is disabled; r() is the same test for the second.
   */
  @Override public final boolean q() {
    return h() != null && !q;
  }

  @Override public final boolean r() {
    return i() != null && !s();
  }

  @Override public final boolean s() {
    return secondEnabled;
  }

  public final at t() {
    at value = p;
    if (value == null) {
      value = a;
    }
    return value;
  }

  /**
   * Justification of the first companion, or CENTER_JUSTIFY when it is absent; v() does the same
   * for the second.
   */
  public final com.google.android.libraries.navigation.internal.afj.bd_2.b_2 u() {
    if (firstLabel == null) {
      return DEFAULT_JUSTIFICATION;
    } else {
      return firstLabel.d;
    }
  }

  public final com.google.android.libraries.navigation.internal.afj.bd_2.b_2 v() {
    if (secondLabel == null) {
      return DEFAULT_JUSTIFICATION;
    } else {
      return secondLabel.d;
    }
  }

  /**
   * Clears only the flag under transformLock; the transform values, scales and offsets set earlier
   * remain.
   */
  public final void w() {
    try (com.google.android.libraries.navigation.internal.lm.d_2 trace =
        com.google.android.libraries.navigation.internal.lm.b_2.a("clearTransformation")) {
      synchronized (transformLock) {
        transformSet = false;
      }
    }
  }
}
