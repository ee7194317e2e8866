// Stand-in for the map renderer's polyline builder: one polyline per break-delimited run, keeping its points and style.
package com.google.android.libraries.navigation.internal.rendering;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.mapstyle.LineJoin;
import com.google.android.libraries.navigation.internal.mapstyle.LineStyles;
import com.google.android.libraries.navigation.internal.styling.Polyline;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;
import java.util.ArrayList;
import java.util.List;

public class PolylineRenderer {
  public static final class Line implements Polyline {
    public final List<WorldPoint> points;
    public final PolylineStyle style;

    Line(List<WorldPoint> points, PolylineStyle style) {
      this.points = points;
      this.style = style;
    }
  }

  /** Splits the points at each break index (the break vertex ends one run and starts the next). */
  public List<Polyline> render(List<WorldPoint> points, int[] breaks, List<PolylineStyle> styles, int unused1, int unused2,
      LineStyles.CapType startCap, LineStyles.CapType endCap, LineJoin join, Object renderOptions) {
    List<Polyline> lines = new ArrayList<>();
    int from = 0;
    for (int i = 0; i <= breaks.length; i++) {
      int to = i < breaks.length ? breaks[i] : points.size() - 1;
      PolylineStyle style = styles.get(Math.min(i, styles.size() - 1));
      lines.add(new Line(new ArrayList<>(points.subList(from, to + 1)), style));
      from = to;
    }
    return lines;
  }
}
