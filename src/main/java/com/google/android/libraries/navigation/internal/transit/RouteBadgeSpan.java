/*
 * Draws a run of text inside a badge shape as a ReplacementSpan. Each end of the badge is either
 * rounded or slanted, and the badge is filled with the line's background color and outlined.
 * getSize must run before draw for the same text: it measures the text, picks an ellipsized copy
 * when maxWidth would be exceeded, and works out extraPadding to widen the badge toward
 * targetWidth, and draw reads those fields. The constructor resolves colors from the TransitLine
 * and sizes from resources, and maps start/end rounding onto left/right sides using the layout
 * direction. draw traces the outline in one reused Path, mirrored for right-to-left layouts, then
 * paints the text over it.
 */
package com.google.android.libraries.navigation.internal.transit;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;

import com.google.android.libraries.navigation.internal.badge.BadgeDimens;
import com.google.android.libraries.navigation.internal.badge.StatusColors;
import androidx.core.graphics.ColorUtils;
import com.google.android.libraries.navigation.internal.log.ClassLogger;
import com.google.android.libraries.navigation.internal.proto.LineColors;
import com.google.android.libraries.navigation.internal.proto.TransitLine;
import com.google.android.libraries.navigation.internal.theme.ThemeColors;
import com.google.android.libraries.navigation.internal.util.ColorChecks;
import com.google.android.libraries.navigation.internal.util.LayoutDirections;

public class RouteBadgeSpan extends ReplacementSpan {
  private static final ClassLogger logger = ClassLogger.forClassName("com/google/android/libraries/navigation/internal/dh/q");
  /**
   * Optional pixel limits, each switched off by null: maxWidth caps the whole badge and triggers
   * ellipsizing, targetWidth is a width the badge is padded up to, and minHeight is the smallest
   * badge height draw uses.
   */
  public Integer maxWidth;
  public Integer targetWidth;
  public Integer minHeight;
  private final float strokeWidth;
  private final float leftPadding;
  private final float rightPadding;
  private final float leftInset;
  private final float rightInset;
  private final float tailOffset;
  /**
   * Color for the label text, taken from the line's text color or the default text color; the
   * badge fill itself is held by fillPaint.
   */
  private final int fillColor;

  private final Paint fillPaint = new Paint();

  private final Paint strokePaint = new Paint();
  private final boolean forceContrast;
  private final Path path = new Path();

  private final Paint.FontMetrics fontMetrics = new Paint.FontMetrics();

  private final RectF rect = new RectF();

  private final boolean startRounded;

  private boolean endRounded;

  /**
   * startRounded and endRounded are in reading order; leftCurve and rightCurve turn them into
   * screen sides, where true means that side is slanted rather than rounded.
   */
  private boolean leftCurve;

  private boolean rightCurve;

  private final boolean isRtl;

  private int textWidth;

  private int ellipsisWidth;

  private int extraPadding;

  /**
   * Shortened label chosen by getSize when the badge would exceed maxWidth; null means draw the
   * original text range.
   */
  private CharSequence ellipsizedText;

  private boolean isDirty = false;
  private boolean isHidden = false;

  private boolean enabled;

  /**
   * Outline color that setTextColors substitutes when the fill fails its visibility test.
   */
  private final int fallbackColor;

  public RouteBadgeSpan(TransitLine style, boolean startRounded, boolean endRounded, Resources resources) {
    this(style, startRounded, endRounded, resources, resources.getColor(StatusColors.defaultFill));
  }

  /**
   * fallBackColor is the badge fill used when the line has no usable background color, unlike the
   * fallbackColor field, which serves the outline.
   */
  public RouteBadgeSpan(TransitLine style, boolean startRounded, boolean endRounded, Resources resources, int fallBackColor) {
    this.enabled = true;
    this.ellipsisWidth = 0;
    this.startRounded = startRounded;
    this.endRounded = endRounded;
    this.strokeWidth = resources.getDimension(BadgeDimens.strokeWidth);
    float strokePadding = this.strokeWidth / 2.0F;
    float badgeXPadding = resources.getDimension(BadgeDimens.cornerRadius);
    float insetRadius = resources.getDimension(BadgeDimens.slantRadius);
    // A rounded end reserves the corner radius plus its own padding; a slanted end reserves the
    // slant radius plus its padding.
    this.leftPadding = resources.getDimension(BadgeDimens.squareEndPadding) + badgeXPadding;
    this.rightPadding = resources.getDimension(BadgeDimens.slantedEndPadding) + insetRadius;
    // Arc radii are reduced by half the stroke width because the stroke is centered on the path.
    this.leftInset = badgeXPadding - strokePadding;
    this.rightInset = insetRadius - strokePadding;
    this.tailOffset = resources.getDimension(BadgeDimens.tailOffset);
    this.forceContrast = false;
    this.fillColor = resolveStrokeColor(style, resources.getColor(StatusColors.defaultText));
    this.fallbackColor = resources.getColor(StatusColors.fallbackStroke);
    this.isRtl = LayoutDirections.isRightToLeft(resources.getConfiguration());
    // In left-to-right layouts the start is the left side, and in right-to-left layouts the end
    // is; a side is slanted when its end is not rounded. Example: right-to-left with endRounded
    // false gives leftCurve true.
    this.leftCurve = ((!this.isRtl) && (!startRounded)) || ((this.isRtl) && (!endRounded));
    this.rightCurve = ((!this.isRtl) && (!endRounded)) || ((this.isRtl) && (!startRounded));
    setTextColors(resources.getColor(ThemeColors.background), resolveFillColor(style, fallBackColor));
  }

  /**
   * Sums the padding of both ends: leftPadding for a rounded end, rightPadding for a slanted
   * start, and rightPadding minus tailOffset for a slanted end.
   */
  private final int getHorizontalPadding() {
    float sum = 0.0F;
    sum += (this.startRounded ? this.leftPadding : this.rightPadding);
    return (int)(sum + (this.endRounded ? this.leftPadding : this.rightPadding - this.tailOffset));
  }

  private static int resolveFillColor(TransitLine style, int fallBackColor) {
    LineColors colors = style.colors;
    // Bit 0x4 of presentFields marks the background color as set; it is used only if it also
    // passes isValidColor, otherwise the caller's fallback is returned.
    if ((((colors == null ? LineColors.defaultInstance : colors).presentFields & 0x4) != 0) && (ColorChecks.isValidColor((colors == null ? LineColors.defaultInstance : colors).backgroundColor))) {
      colors = style.colors;
      int i = Color.parseColor((colors == null ? LineColors.defaultInstance : colors).backgroundColor);
      // Example: alpha 128 gives a ratio of about 0.5, so the result sits about halfway between
      // white and the line color, with alpha forced to 255.
      int x = Color.alpha(i);
      // Translucent line colors are blended onto white and made opaque.
      return x != 255 ? ColorUtils.setAlphaComponent(ColorUtils.blendARGB(-1, i, x / 255.0F), 255) : i;
    }
    return fallBackColor;
  }

  /**
   * Path.arcTo joins each new arc to the previous point with a straight line, so consecutive calls
   * trace the outline's edges.
   */
  private final void addArc(float x, float y, float r, float startAngle, float sweep) {
    this.rect.set(x - r, y - r, x + r, y + r);
    this.path.arcTo(this.rect, startAngle, sweep);
  }

  private final void drawLeftBadge(float x, float top, float bottom, Canvas canvas) {
    // Right edge of the text box; x already includes the start padding, and extraPadding widens
    // the box toward targetWidth.
    float right = x + this.textWidth + this.extraPadding - 1.5F * this.strokeWidth;
    // Half the angle of a slanted end; the corner arcs on that end are fitted to it.
    float angle = (float)Math.atan((bottom - top) / (this.rightPadding - this.rightInset)) / 2.0F;
    // Offsets of the corner circles on a slanted end, derived from the inset radius and the half
    // angle.
    float deltaX = (float)(this.rightInset / Math.tan(angle));
    float deltaY = (float)(this.rightInset * Math.tan(angle));
    float angleDegrees = (float)Math.toDegrees(angle);
    // The path is shared across calls, so it is reset first; the outline runs up the left side
    // from bottom to top, then down the right side from top to bottom.
    this.path.reset();
    if (this.leftCurve) {
      addArc(x - this.rightPadding + deltaX, bottom - this.rightInset, this.rightInset, 90.0F, 180.0F - angleDegrees * 2.0F);
      addArc(x - this.rightInset + deltaY, top + this.rightInset, this.rightInset, 270.0F - angleDegrees * 2.0F, angleDegrees * 2.0F);
    } else {
      addArc(x - this.leftPadding + this.leftInset, bottom - this.leftInset, this.leftInset, 90.0F, 90.0F);
      addArc(x - this.leftPadding + this.leftInset, top + this.leftInset, this.leftInset, 180.0F, 90.0F);
    }
    if (this.rightCurve) {
      addArc(right + this.rightPadding - deltaX, top + this.rightInset, this.rightInset, 270.0F, 180.0F - angleDegrees * 2.0F);
      addArc(right + this.rightInset - deltaY, bottom - this.rightInset, this.rightInset, 90.0F - angleDegrees * 2.0F, angleDegrees * 2.0F);
    } else {
      addArc(right + this.leftPadding - this.leftInset, top + this.leftInset, this.leftInset, 270.0F, 90.0F);
      addArc(right + this.leftPadding - this.leftInset, bottom - this.leftInset, this.leftInset, 0.0F, 90.0F);
    }
    this.path.close();
    // Fill goes first and the stroke second, so the fill does not cover the outline.
    canvas.drawPath(this.path, this.fillPaint);
    canvas.drawPath(this.path, this.strokePaint);
  }

  /**
   * Mirror of drawLeftBadge for right-to-left layouts: it starts on the right side from top to
   * bottom, then takes the left side from bottom to top, with the slanted arc sweeps swapped.
   */
  private final void drawRightBadge(float x, float top, float bottom, Canvas canvas)
  {
    float right = x + this.textWidth + this.extraPadding - 1.5F * this.strokeWidth;
    float angle = (float)Math.atan((bottom - top) / (this.rightPadding - this.rightInset)) / 2.0F;
    float deltaX = (float)(this.rightInset / Math.tan(angle));
    float deltaY = (float)(this.rightInset * Math.tan(angle));
    float angleDegrees = (float)Math.toDegrees(angle);
    this.path.reset();
    if (this.rightCurve) {
      addArc(right + this.rightInset - deltaY, top + this.rightInset, this.rightInset, 270.0F, angleDegrees * 2.0F);
      addArc(right + this.rightPadding - deltaX, bottom - this.rightInset, this.rightInset, angleDegrees * 2.0F + 270.0F, 180.0F - angleDegrees * 2.0F);
    } else {
      addArc(right + this.leftPadding - this.leftInset, top + this.leftInset, this.leftInset, 270.0F, 90.0F);
      addArc(right + this.leftPadding - this.leftInset, bottom - this.leftInset, this.leftInset, 0.0F, 90.0F);
    }
    if (this.leftCurve) {
      addArc(x - this.rightInset + deltaY, bottom - this.rightInset, this.rightInset, 90.0F, angleDegrees * 2.0F);
      addArc(x - this.rightPadding + deltaX, top + this.rightInset, this.rightInset, angleDegrees * 2.0F + 90.0F, 180.0F - angleDegrees * 2.0F);
    } else {
      addArc(x - this.leftPadding + this.leftInset, bottom - this.leftInset, this.leftInset, 90.0F, 90.0F);
      addArc(x - this.leftPadding + this.leftInset, top + this.leftInset, this.leftInset, 180.0F, 90.0F);
    }
    this.path.close();
    canvas.drawPath(this.path, this.fillPaint);
    canvas.drawPath(this.path, this.strokePaint);
  }

  /**
   * Sets the fill to the line color and derives the outline color from it. The constructor sets
   * forceContrast to false, so the isVisibleColor test decides. When that test fails,
   * fallbackColor is composited over the fill, and plain fallbackColor is used if the mix does not
   * raise the contrast against the background.
   */
  private final void setTextColors(int backgroundColor, int fillColor) {
    this.fillPaint.setStyle(Paint.Style.FILL);
    this.fillPaint.setColor(fillColor);
    double contrastRatio = ColorUtils.calculateContrast(backgroundColor, fillColor);
    if ((this.forceContrast ? contrastRatio < 3.0D : !ColorChecks.isVisibleColor(fillColor))) {
      fillColor = ColorUtils.compositeColors(this.fallbackColor, fillColor);
      if (!(ColorUtils.calculateContrast(backgroundColor, fillColor) > contrastRatio)) {
        fillColor = this.fallbackColor;
      }
    }
    this.strokePaint.setColor(fillColor);
    this.strokePaint.setAntiAlias(true);
    this.strokePaint.setStyle(Paint.Style.STROKE);
    this.strokePaint.setStrokeWidth(this.strokeWidth);
    this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
  }

  private final void measureEllipsis(Paint paint) {
    this.ellipsisWidth = (int)paint.measureText("…", 0, 1);
  }

  /**
   * Bit 0x8 of presentFields marks the text color as set; a valid one colors the label, and
   * styleStroke is returned otherwise.
   */
  private static int resolveStrokeColor(TransitLine style, int styleStroke) {
    LineColors colors = style.colors;
    if ((((colors == null ? LineColors.defaultInstance : colors).presentFields & 0x8) != 0) && (ColorChecks.isValidColor((colors == null ? LineColors.defaultInstance : colors).textColor))) {
      colors = style.colors;
      return Color.parseColor((colors == null ? LineColors.defaultInstance : colors).textColor);
    }
    return styleStroke;
  }

  /**
   * Widens the badge to targetWidth when text plus padding is narrower, but never past a smaller
   * maxWidth. Example: text 40, padding 20, target 100 and max 80 give extraPadding 80 - 40 - 20 =
   * 20; with max 120 it is 100 - 60 = 40.
   */
  private void updateEllipsisPadding() {
    int paddingForThisSpan = getHorizontalPadding();
    this.extraPadding = 0;
    if ((this.targetWidth != null) && (this.textWidth + paddingForThisSpan < this.targetWidth.intValue()))
    {
      this.extraPadding = ((this.maxWidth != null) && (this.maxWidth.intValue() < this.targetWidth.intValue()) ? this.maxWidth.intValue() : this.targetWidth.intValue()) - this.textWidth - paddingForThisSpan;
    }
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
  {
    // A disabled span draws nothing, matching the zero width that getSize returns.
    if (!this.enabled) {
      return;
    }
    paint.getFontMetrics(this.fontMetrics);
    // Skips the left end's padding so that x is where the text box begins; a slanted left end in
    // right-to-left layouts is the span's end, so it uses the tail-reduced padding, as
    // getHorizontalPadding does.
    x += (((this.isRtl) && (this.leftCurve)) ? this.rightPadding - this.tailOffset : this.leftCurve ? this.rightPadding : this.leftPadding);

    float textTop = y + this.fontMetrics.ascent;
    float textBottom = y + this.fontMetrics.descent;
    // Grows a short badge to minHeight, half above and half below the text. Example: ascent -20
    // and descent 6 give a height of 26; with minHeight 36 the top moves up 5 to give 31, and the
    // bottom then moves down 5 to reach 36, limited to the clip bottom.
    if (this.minHeight != null) {
      float textHeight = textBottom - textTop;
      if (this.minHeight.intValue() > textHeight) {
        textTop -= (this.minHeight.intValue() - textHeight) / 2.0F;
        textBottom += this.minHeight.intValue() - (textBottom - textTop);
        textBottom = Math.min(textBottom, canvas.getClipBounds().bottom);
      }
    }
    // Pulls the edges in by half the stroke so that the centered stroke stays inside the span's
    // box.
    textBottom -= this.strokeWidth / 2.0F;
    textTop += this.strokeWidth / 2.0F;
    x += this.strokeWidth / 2.0F;
    if (this.isRtl) {
      drawRightBadge(x, textTop, textBottom, canvas);
    } else {
      drawLeftBadge(x, textTop, textBottom, canvas);
    }

    int originalColor = paint.getColor();
    paint.setColor(this.fillColor);
    // Half the extra width goes before the text to center it; integer division drops an odd pixel,
    // so 21 becomes 10.
    float textStartX = x + this.extraPadding / 2;
    if (this.ellipsizedText != null) {
      canvas.drawText(this.ellipsizedText, 0, this.ellipsizedText.length(), textStartX, y, paint);
    }
    else
    {
      canvas.drawText(text, start, end, textStartX, y, paint);
    }
    // The paint belongs to the surrounding text layout, so its color is restored after drawing.
    paint.setColor(originalColor);
  }

  @Override
  public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt)
  {
    if (!this.enabled) {
      return 0;
    }
    // Measures the label, stores textWidth, ellipsizedText and extraPadding for draw, and returns
    // the full badge width.
    int defaultHorizontalPadding = getHorizontalPadding();
    measureEllipsis(paint);
    this.textWidth = ((int)paint.measureText(text, start, end));
    // Ellipsizes only when maxWidth is set, the badge would exceed it, and the paint is a
    // TextPaint as TextUtils.ellipsize needs. Example: maxWidth 100, padding 30 and text 90 give
    // 120 > 100, so the text is cut to fit 70.
    if ((this.maxWidth != null) && (this.textWidth + defaultHorizontalPadding > this.maxWidth.intValue()) && ((paint instanceof TextPaint))) {
      this.ellipsizedText = TextUtils.ellipsize(
          TextUtils.substring(text, start, end),
          (TextPaint)paint, 
          this.maxWidth.intValue() - defaultHorizontalPadding, 
          TextUtils.TruncateAt.END);
      // Re-measures the shortened text so that the width and padding match what draw paints.
      this.textWidth = ((int)paint.measureText(this.ellipsizedText, 0, this.ellipsizedText.length()));
    } else {
      this.ellipsizedText = null;
    }
    updateEllipsisPadding();
    return defaultHorizontalPadding + this.textWidth + this.extraPadding;
  }
}
