/*
 * Checks how a transit-line badge span measures and draws itself. The line's colors are given as
 * color strings. The span's width is the text width plus padding read from dimension resources,
 * and a set targetWidth replaces that width. Drawing must leave the caller's paint color
 * unchanged.
 */
package com.google.android.libraries.navigation.internal.transit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import com.google.android.libraries.navigation.internal.proto.LineColors;
import com.google.android.libraries.navigation.internal.proto.TransitLine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapTransitBadgeTest {
  @Test
  public void badgeMeasuresPaddingAndTargetWidthAndDraws() {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    TransitLine line = new TransitLine();
    line.colors = new LineColors();
    line.colors.presentFields = 0xC;
    line.colors.backgroundColor = "#80FF0000";
    line.colors.textColor = "#FFFFFF";
    RouteBadgeSpan span = new RouteBadgeSpan(line, true, false, res);
    TextPaint paint = new TextPaint();
    paint.setColor(Color.BLUE);
    // The text width and the padding sum are each truncated to int, so the expected size is the
    // sum of those two ints.
    int text = (int) paint.measureText("42");
    // Rounded start: square-end padding + corner radius; slanted end: slanted padding + slant radius - tail.
    int padding = (int) (res.getDimension(th.in.robinhood.driver.R.dimen.nav_badge_square_end_padding)
        + res.getDimension(th.in.robinhood.driver.R.dimen.nav_badge_corner_radius)
        + res.getDimension(th.in.robinhood.driver.R.dimen.nav_badge_slanted_end_padding)
        + res.getDimension(th.in.robinhood.driver.R.dimen.nav_badge_slant_radius)
        - res.getDimension(th.in.robinhood.driver.R.dimen.nav_badge_tail_offset));
    // ReplacementSpan.getSize accepts a null FontMetricsInt, so only the returned width is checked
    // here.
    assertEquals(padding + text, span.getSize(paint, "42", 0, 2, null));
    span.targetWidth = 200;
    // Once targetWidth is set, the size is exactly 200 no matter how wide "42" measures.
    assertEquals(200, span.getSize(paint, "42", 0, 2, null));
    // Draws on a real 300x60 bitmap with x 0, top 0, baseline 40 and bottom 60, so draw runs
    // against an actual Canvas.
    span.draw(new Canvas(Bitmap.createBitmap(300, 60, Bitmap.Config.ARGB_8888)), "42", 0, 2, 0, 0, 40, 60, paint);
    // The paint is still blue after draw, so the badge's colors do not carry over into text drawn
    // after the span.
    assertEquals(Color.BLUE, paint.getColor());
  }
}
