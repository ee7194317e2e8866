/*
 * Turns a route polyline into rendered polylines or a list of styled segments. Stretches between
 * vertex breaks are colored from a shared Palette, and traffic segments are laid over them.
 * generatePolylines chooses between the inherited styled path and a single-style path, then passes
 * points, break indices and styles to the PolylineRenderer. The Palette holds mutable color state:
 * applyVertexStyle changes it before each currentStyle() read, so those calls must stay paired and
 * in break order.
 */
package com.google.android.libraries.navigation.internal.routestyle;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.google.android.libraries.geo.mapcore.api.model.WorldPoint;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapstyle.LineJoin;
import com.google.android.libraries.navigation.internal.mapstyle.LineStyles;
import com.google.android.libraries.navigation.internal.protos.TripState;
import com.google.android.libraries.navigation.internal.rendering.PolylineRenderer;
import com.google.android.libraries.navigation.internal.styling.Polyline;
import com.google.android.libraries.navigation.internal.styling.PolylineStyle;

import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.collect.Range;
import com.google.common.collect.RangeMap;
import com.google.common.collect.TreeRangeMap;
import com.google.common.primitives.Ints;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class StyledPolylineGenerator extends StyledPolylineBase {
    /**
     * Shared zero-length array returned for an empty break list, so callers always get an array.
     */
    private static final int[] EMPTY_INTS = new int[0];
    private final Palette palette;
    private final PolylineRenderer renderer;

    public StyledPolylineGenerator(Palette palette, PolylineRenderer renderer) {
        this.palette = palette;
        this.renderer = renderer;
    }

    // Less saturated and lighter version of the color, keeping its alpha; 0 falls back to a default color.
    private static int fadeColor(int color) {
        if (color == 0) {
            color = -12216321;
        }
        float[] hsl = new float[3];
        ColorUtils.colorToHSL(color, hsl);
        // Saturation drops to 40% and lightness moves halfway toward 1; for example, saturation
        // 0.8 and lightness 0.5 become 0.32 and 0.75.
        hsl[1] = hsl[1] * 0.4f;
        hsl[2] = (hsl[2] + 1.0f) / 2.0f;
        // HSLToColor yields an opaque color, so the input's alpha is put back.
        return ColorUtils.setAlphaComponent(ColorUtils.HSLToColor(hsl), Color.alpha(color));
    }

    private final ImmutableList<StyledSegment> buildStyledSegments(RoutePolyline routePolyline) {
        // indexList is read by vertex index below, and its last element closes the final break's
        // range.
        List<Integer> indexList = StyledPolylineBase.toIndexList(routePolyline.getPoints());
        RangeMap rangeMap = TreeRangeMap.create();
        // The palette default covers every index that no later put overwrites.
        rangeMap.put(Range.closedOpen(0, Integer.MAX_VALUE), this.palette.defaultStyle);
        for (int i = 0; i < routePolyline.getVertexBreaks().size(); i++) {
            applyVertexStyle(routePolyline.getVertexBreaks().get(i));
            // Each break spans from its own vertex's mapped index to the next break's; the last
            // one runs to the final mapped index. With breaks at vertices 0, 4 and 9, this gives
            // three ranges: [idx(0), idx(4)), [idx(4), idx(9)) and [idx(9), last).
            rangeMap.put(i == routePolyline.getVertexBreaks().size() - 1 ? Range.closedOpen(indexList.get(routePolyline.getVertexBreaks().get(i).getVertexIndex()), Iterables.getLast(indexList)) : Range.closedOpen(indexList.get(routePolyline.getVertexBreaks().get(i).getVertexIndex()), indexList.get(routePolyline.getVertexBreaks().get(i + 1).getVertexIndex())), this.palette.currentStyle());
        }
        // TreeRangeMap.put replaces whatever overlaps, so traffic styling overrides both break
        // colors and the default.
        for (TripState.RouteInfo.Segment segment : routePolyline.getTrafficSegments()) {
            rangeMap.put(Range.closedOpen(Integer.valueOf(segment.startIndex), Integer.valueOf(segment.startIndex + segment.length)), this.palette.trafficStyle);
        }
        // Yields one StyledSegment per stored range, starting at its lower endpoint; adjacent
        // ranges with equal styles stay separate, because put does not coalesce.
        return ImmutableList.copyOf(FluentIterable.from((Iterable<Map.Entry>) rangeMap.asMapOfRanges().entrySet()).transform((Function<Map.Entry, StyledSegment>) entry -> new StyledSegment((PolylineStyle) entry.getValue(), (Integer) ((Range) entry.getKey()).lowerEndpoint())).toList());
    }

    private final void addUnstyledSegments(RoutePolyline routePolyline, List<WorldPoint> points, List<Integer> breakIndices, List<PolylineStyle> styles) {
        // The whole line uses the single default style, while the break indices still split the
        // points.
        styles.add(this.palette.defaultStyle);
        points.addAll(routePolyline.getPoints());
        breakIndices.addAll(Ints.asList(getVertexBreakIndices(routePolyline.getVertexBreaks())));
    }

    private final void applyVertexStyle(VertexBreak vertexBreak) {
        // Inactive breaks get a faded color, even when their color is 0; active breaks with color
        // 0 restore the palette's own color, and other active breaks use their color as-is.
        if (!vertexBreak.isActive()) {
            this.palette.setColor(fadeColor(vertexBreak.getColor()));
        } else if (vertexBreak.getColor() == 0) {
            this.palette.resetColor();
        } else {
            this.palette.setColor(vertexBreak.getColor());
        }
    }

    private static int[] getVertexBreakIndices(List<VertexBreak> list) {
        if (list.isEmpty()) {
            return EMPTY_INTS;
        }
        // The first break is skipped, so n breaks give n - 1 indices; breaks at vertices 0, 4 and
        // 9 give [4, 9].
        int[] indices = new int[list.size() - 1];
        for (int i = 1; i < list.size(); i++) {
            indices[i - 1] = list.get(i).getVertexIndex();
        }
        return indices;
    }

    @Override
    public final List<Polyline> generatePolylines(RoutePolyline routePolyline, boolean selected) {
        ArrayList points = new ArrayList();
        ArrayList styles = new ArrayList();
        ArrayList breakIndices = new ArrayList();
        // An unselected line, or a selected line with no vertex breaks, takes the single-style
        // path; only a selected line with breaks is styled per break.
        if (!selected) {
            Logger2.warn("generateStyledPolyline called with an unselected line");
            addUnstyledSegments(routePolyline, points, breakIndices, styles);
        } else if (!routePolyline.getVertexBreaks().isEmpty()) {
            addStyledSegments(routePolyline, true, points, breakIndices, styles);
        } else {
            Logger2.warn("polyline.getVertexBreaks() is empty");
            addUnstyledSegments(routePolyline, points, breakIndices, styles);
        }
        // Every path renders with rounded-out caps at both ends and bevel joins, plus the
        // polyline's own render options.
        return this.renderer.render(points, Ints.toArray(breakIndices), styles, 0, 0, LineStyles.CapType.CAP_ROUNDED_OUT, LineStyles.CapType.CAP_ROUNDED_OUT, LineJoin.BEVEL, routePolyline.getRenderOptions());
    }

    @Override
    public final List styledSegments(RoutePolyline routePolyline, boolean selected, boolean active) {
        // The selected and active flags are not used; the result depends only on the polyline and
        // the palette state.
        return buildStyledSegments(routePolyline);
    }
}
