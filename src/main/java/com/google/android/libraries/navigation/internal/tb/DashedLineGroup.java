/*
 * Turns a tile's styled line features into extruded line meshes that share one pattern texture per
 * group, and emits one renderable per mesh. Builder collects StyledLine entries, either straight
 * from a feature iterator or as DeferredStyledLine entries whose style is resolved at build time.
 * It then puts all lines without repeating dashes into one group and starts a new group whenever a
 * dashed line's strokes differ from the previous dashed line's. Each group's constructor sizes the
 * texture, feeds polylines into vertex builders and calls buildRenderables, which draws the
 * pattern bitmap and creates the texture. applyTextureMatrix rescales texture coordinates for a
 * zoom value and does nothing until that texture exists.
 */
package com.google.android.libraries.navigation.internal.tb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.google.android.libraries.geo.mapcore.api.model.ag_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.i_2;
import com.google.android.libraries.geo.mapcore.renderer.am;
import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.cm;
import com.google.android.libraries.geo.mapcore.renderer.cu;
import com.google.android.libraries.geo.mapcore.renderer.cw;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.fc_2;
import com.google.android.libraries.geo.mapcore.renderer.fe_2;
import com.google.android.libraries.geo.mapcore.renderer.fh_2;
import com.google.android.libraries.geo.mapcore.renderer.fi_2;
import com.google.android.libraries.navigation.internal.aiy.da_2;
import com.google.android.libraries.navigation.internal.aiy.dc_2;
import com.google.android.libraries.navigation.internal.aiy.dd_2;
import com.google.android.libraries.navigation.internal.ln.r_2;
import com.google.android.libraries.navigation.internal.tf.ar;
import com.google.android.libraries.navigation.internal.tf.bl;
import com.google.android.libraries.navigation.internal.tf.bm;
import com.google.android.libraries.navigation.internal.tf.bn;
import com.google.android.libraries.navigation.internal.tf.bx;
import com.google.android.libraries.navigation.internal.tf.ca_2;
import com.google.android.libraries.navigation.internal.tf.ci_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One built group: its meshes, its texture and the sizing values the constructor derived; a() and
 * b() report sums over the meshes and over the lines.
 */
public class DashedLineGroup implements d_2 {
    public static final com.google.android.libraries.navigation.internal.aay.c_2 LOGGER = com.google.android.libraries.navigation.internal.aay.c_2.a("com/google/android/libraries/navigation/internal/tb/f");
    /**
     * Shared by every group and by exceedsOnePixel; a change only affects groups built afterwards,
     * because width and extrusion are fixed in the constructor.
     */
    public static float lineWidthScale = 1.0f;
    /**
     * Filled by buildRenderables with one mesh per builder whose b is positive, and summed by a().
     */
    public final ArrayList<fh_2> meshes = new ArrayList<>(2);
    private final boolean repeatingPattern;
    private final List<StyledLine> lines;
    private final int textureHeightLog2;
    private final int textureWidth;
    private final float textureScale;
    private fe_2 texture;

    private DashedLineGroup(GeometryUtil geometryUtil, ca_2 tile, ah_2 styleContext, List<StyledLine> lines, am layer,
            com.google.android.libraries.navigation.internal.sj.p_2 blending, em shaderState, fi_2 styleKey, List<at> renderables) {
        int rows;
        bx tileKey = tile.a;
        this.lines = lines;
        // Only the first line's pattern and width size a repeating group; Builder only puts lines
        // with equal stroke lists into one such group, so the first line stands for all.
        int patternLength = lines.get(0).patternLength();
        boolean repeating = patternLength > 1;
        this.repeatingPattern = repeating;
        float maxWidth = 1.0f;
        if (repeating) {
            // Example: patternLength 64 gives 8 rows and an 8-pixel-high texture; patternLength 8
            // gives 0 rows, so heightLog2 stays 0 and the texture is one pixel high.
            rows = (patternLength / 16) * 2;
            maxWidth = Math.max(1.0f, lines.get(0).maxWidth());
        } else {
            rows = 0;
            // Each line claims patternLength rows; drawPatterns draws line i on row i and
            // addPolyline samples row i, which line up when every length is one.
            for (StyledLine line : lines) {
                int linePatternLength = line.patternLength();
                maxWidth = Math.max(maxWidth, line.maxWidth());
                rows += linePatternLength;
            }
        }
        // Texture height is the smallest power of two that holds all pattern rows.
        int heightLog2 = 0;
        // Example: 5 rows give heightLog2 3, a height of 8.
        while ((1 << heightLog2) < rows) {
            heightLog2++;
        }
        this.textureHeightLog2 = heightLog2;
        // Example: maxWidth 6 with lineWidthScale 1 gives ceil 6, so r_2.a receives 8 and
        // textureScale is the resulting width divided by 8, which maps stroke units to texture
        // pixels.
        float ceil = (float) Math.ceil(lineWidthScale * maxWidth);
        int width = r_2.a((int) (1.3333334f * ceil), 8);
        this.textureWidth = width;
        this.textureScale = width / (ceil * 1.3333334f);
        // Example: ceil 6 with tile.a() of 3 is clamped to 4, giving 6 * 16 * 0.5 = 48; with
        // tile.a() of 10 it is 6 * 1024 * 0.5 = 3072.
        float extrusionWidth = ceil * (1 << Math.max(tile.a(), 4)) * 0.5f;
        int maxVertices = 0;
        for (StyledLine line : this.lines) {
            for (ag_2 polyline : line.polylines) {
                // The total for all lines is used as the capacity of every builder, including ones
                // opened later for overflow.
                maxVertices += GeometryUtil.getMaxVerticesForExtrudedPolyline(polyline);
            }
        }
        ArrayList<i_2> builders = new ArrayList<>(2);
        // Bit 1 or 2 depends on whether tile.a() exceeds 6; 0x40 and 0x10 are always set.
        int flags = (tile.a() > 6 ? 1 : 2) | 0x40 | 0x10;
        i_2 builder = geometryUtil.getBuilder("line_group", flags, true, 0, maxVertices);
        builders.add(builder);
        int builderVertices = 0;
        for (int lineIndex = 0; lineIndex < lines.size(); lineIndex++) {
            ag_2[] polylines = lines.get(lineIndex).polylines;
            for (int j = 0; j < polylines.length; j++) {
                // Half the length of b is the point count, and each segment is counted as 5
                // vertices; example: 4 points give 3 * 5 = 15.
                int vertices = (polylines[j].b.length / 2 - 1) * 5;
                // Keep each builder below 65536 vertices.
                if (vertices + builderVertices >= 65536) {
                    // The test runs before the polyline is added, so one polyline is never split
                    // across builders. If the very first polyline is too large, the first builder
                    // stays empty, which buildRenderables skips.
                    builder = geometryUtil.getBuilder("line_group", flags, true, 0, maxVertices);
                    builders.add(builder);
                    builderVertices = 0;
                }
                builderVertices += vertices;
                // lineIndex lets a non-repeating line pick its own texture row.
                addPolyline(builder, tile, polylines[j], lineIndex, extrusionWidth, geometryUtil);
            }
        }
        // The meshes are taken from the builders before d() is called on each of them.
        buildRenderables(builders, layer, tileKey, styleContext, blending, shaderState, styleKey, renderables);
        Iterator<i_2> it = builders.iterator();
        while (it.hasNext()) {
            it.next().d();
        }
    }

    /**
     * The trailing byte is not used; Builder always passes 0. The line list must not be empty,
     * because the private constructor reads its first entry.
     */
    public DashedLineGroup(GeometryUtil geometryUtil, ca_2 tile, ah_2 styleContext, List lines, am layer,
            com.google.android.libraries.navigation.internal.sj.p_2 blending, em shaderState, fi_2 styleKey, List renderables, byte ignored) {
        this(geometryUtil, tile, styleContext, lines, layer, blending, shaderState, styleKey, renderables);
    }

    private static Bitmap createPatternBitmap(List<StyledLine> lines, int width, int heightLog2, float scale, boolean repeating) {
        // Transparent background, so only the drawn strokes are visible where the texture is
        // sampled.
        Bitmap bitmap = Bitmap.createBitmap(width, 1 << heightLog2, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0);
        drawPatterns(lines, bitmap, scale, repeating);
        return bitmap;
    }

    private static void drawStroke(Canvas canvas, Paint paint, float center, float top, float scale, int patternLength,
            float unitHeight, float offset, float width, int color, int[] dashPattern) {
        // A positive offset moves the stroke left of the texture's centre column, scaled like the
        // width.
        float x = center - offset * scale;
        float halfWidth = width * scale * 0.5f;
        paint.setColor(color);
        // A stroke without dashes fills a single one-pixel row, drawn with the paint's 1-pixel
        // width at the row's pixel centre, when the line's pattern length is 1; otherwise it fills
        // the full height as a solid band inside a repeating pattern.
        if (dashPattern == null) {
            if (patternLength == 1) {
                float y = top + 0.5f;
                canvas.drawLine(x - halfWidth, y, x + halfWidth, y, paint);
                return;
            }
            canvas.drawRect(x - halfWidth, 0.0f, x + halfWidth, canvas.getHeight(), paint);
            return;
        }
        // covered counts in the same sixteenth units as patternLength. draw starts true, so every
        // pattern begins with a dash at the top, and its state carries across passes.
        int covered = 0;
        boolean draw = true;
        while (covered < patternLength) {
            // An odd-length pattern is drawn twice so that dashes and gaps alternate.
            for (int pass = 0; pass <= dashPattern.length % 2; pass++) {
                for (int dash : dashPattern) {
                    // Example: with unitHeight 2, a dash of 16 spans 2 pixels and one of 8 spans
                    // 1.
                    float bottom = top + dash / 16.0f * unitHeight;
                    if (draw) {
                        canvas.drawRect(x - halfWidth, top, x + halfWidth, bottom, paint);
                    }
                    draw = !draw;
                    covered += dash;
                    top = bottom;
                }
            }
        }
    }

    private final void addPolyline(i_2 builder, ca_2 tile, ag_2 polyline, int lineIndex, float width, GeometryUtil geometryUtil) {
        // Polylines with fewer than two points produce no geometry.
        if (polyline.b.length / 2 < 2) {
            return;
        }
        com.google.android.libraries.geo.mapcore.api.model.aa_2 origin = new com.google.android.libraries.geo.mapcore.api.model.aa_2(0, 0);
        boolean repeating = this.repeatingPattern;
        float textureStep = 0.0f;
        List<StyledLine> styledLines;
        float textureRow;
        if (repeating && (styledLines = this.lines) != null) {
            // Example: patternLength 64 and tile.a() of 4 give 2048 / 64 / 4096 = 0.0078125
            // texture units per coordinate unit along the line.
            textureStep = 2048.0f / styledLines.get(0).patternLength() / (256 << Math.max(tile.a(), 4));
            textureRow = 0.0f;
        } else {
            // Samples the centre of this line's row; example: lineIndex 2 in a 4-row texture gives
            // 2.5 / 4 = 0.625.
            textureRow = (lineIndex + 0.5f) / (1 << this.textureHeightLog2);
        }
        geometryUtil.addExtrudedPolyline(polyline, width, origin, textureStep, textureRow, this.repeatingPattern, builder);
    }

    private static void drawStrokes(ArrayList<Stroke> strokes, Canvas canvas, Paint paint, float center, float top, float scale, int patternLength) {
        // Scales so the whole pattern spans the canvas height; example: height 8 and patternLength
        // 64 give unitHeight 2, and 64 sixteenths of it are 8 pixels.
        float unitHeight = (float) canvas.getHeight() / patternLength * 16.0f;
        for (int j = 0; j < strokes.size(); j++) {
            Stroke stroke = strokes.get(j);
            drawStroke(canvas, paint, center, top, scale, patternLength, unitHeight, stroke.offset, stroke.width, stroke.color, stroke.dashPattern);
        }
    }

    private final void buildRenderables(ArrayList<i_2> builders, am layer, bx tileKey, ah_2 styleContext,
            com.google.android.libraries.navigation.internal.sj.p_2 blending, em shaderState, fi_2 styleKey, List<at> renderables) {
        Iterator<i_2> it = builders.iterator();
        int vertexCount = 0;
        while (it.hasNext()) {
            i_2 next = it.next();
            int builderVertices = next.b;
            // Builders with no content are skipped, so no empty mesh or renderable is created.
            if (builderVertices > 0) {
                vertexCount += builderVertices;
                fh_2 mesh = next.a(4);
                mesh.b(true);
                this.meshes.add(mesh);
            }
        }
        // With nothing to draw, no bitmap or texture is made; texture stays null and
        // applyTextureMatrix leaves the matrix untouched.
        if (vertexCount == 0) {
            return;
        }
        Bitmap bitmap = createPatternBitmap(this.lines, this.textureWidth, this.textureHeightLog2, this.textureScale, this.repeatingPattern);
        // The last constructor argument of each renderable is false only for the TRANSIT and
        // INDOOR_LINES layers.
        boolean depthSorted = layer != cu.TRANSIT && layer != cm.INDOOR_LINES;
        cw bitmapSource = new cw(bitmap, true);
        // One texture is shared by every mesh of the group and kept so applyTextureMatrix can
        // update it.
        fe_2 lineTexture = this.texture = new fe_2("line_group", bitmapSource, com.google.android.libraries.geo.mapcore.renderer.ca_2.a_2.c,
                com.google.android.libraries.geo.mapcore.renderer.ca_2.c_2.d);
        Iterator<fh_2> it2 = this.meshes.iterator();
        while (it2.hasNext()) {
            fh_2 mesh = it2.next();
            com.google.android.libraries.navigation.internal.tm.aa_2 renderable = new com.google.android.libraries.navigation.internal.tm.aa_2(layer,
                    tileKey, styleContext.b, styleKey, depthSorted);
            String.valueOf(tileKey);
            int meshId = mesh.a;
            renderable.a(mesh);
            renderable.a(0, lineTexture);
            renderable.b(false);
            // Without blending the pair (1, 771) is set; with it, (770, 771) is set and blending
            // also configures the renderable and the shader state before that state is attached.
            if (blending == null) {
                renderable.a(1, 771);
            } else {
                renderable.a(770, 771);
                blending.a(renderable);
                renderable.a(blending.a);
                blending.a((fc_2) shaderState);
            }
            renderable.a(shaderState);
            renderables.add(renderable);
        }
    }

    private static void drawPatterns(List<StyledLine> lines, Bitmap bitmap, float scale, boolean repeating) {
        int count;
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setStrokeWidth(1.0f);
        paint.setAntiAlias(true);
        // Strokes are placed around the middle column, which is where offset 0 lands.
        float center = bitmap.getWidth() * 0.5f;
        // A repeating group draws only its first line, across the full height; otherwise line i is
        // drawn on row i with top set to i.
        if (repeating) {
            count = 1;
        } else {
            count = lines.size();
        }
        for (int row = 0; row < count; row++) {
            StyledLine line = lines.get(row);
            int patternLength = line.patternLength();
            drawStrokes(line.strokes, canvas, paint, center, row, scale, patternLength);
        }
    }

    public static boolean exceedsOnePixel(float width) {
        // Example: width 1.5 with scale 1 gives true; width 1.0 gives false.
        return width * lineWidthScale > 1.0f;
    }

    @Override
    public final int a() {
        ArrayList<fh_2> allMeshes = this.meshes;
        int size = allMeshes.size();
        int total = 0;
        for (int j = 0; j < size; j++) {
            total += allMeshes.get(j).b;
        }
        return total;
    }

    public final void applyTextureMatrix(com.google.android.libraries.navigation.internal.ty.c_2 matrix, int baseZoom, float zoom) {
        // Values below baseZoom count as no change. The vertical scale grows in steps of 0.5,
        // while the horizontal scale grows continuously.
        float zoomDelta = Math.max(0.0f, zoom - baseZoom);
        int steps = Math.round(zoomDelta / 0.5f);
        // Called before any entry is set.
        matrix.a();
        // Each offset equals (1 - scale) / 2, so a coordinate of 0.5 maps to itself and scaling
        // stays centred. Example: zoom one above baseZoom gives steps 2, verticalScale 2.5 and
        // offset -0.75, and horizontalScale 2^0.75 ≈ 1.68 with offset ≈ -0.34.
        float verticalScale = steps / 1.3333334f + 1.0f;
        float verticalOffset = (1.0f - verticalScale) * 0.5f;
        float horizontalScale = (float) Math.pow(2.0, zoomDelta / 1.3333334f);
        float horizontalOffset = (1.0f - horizontalScale) * 0.5f;
        fe_2 lineTexture = this.texture;
        if (lineTexture != null) {
            matrix.a(0, 0, horizontalScale);
            matrix.a(2, 0, horizontalOffset);
            if (this.repeatingPattern) {
                matrix.a(1, 1, verticalScale);
                matrix.a(2, 1, verticalOffset);
            } else {
                // Non-repeating groups keep the vertical mapping at identity so each line still
                // samples its own row centre.
                matrix.a(1, 1, 1.0f);
                matrix.a(2, 1, 0.0f);
            }
            lineTexture.a(matrix);
        }
    }

    @Override
    public final int b() {
        // Fixed 608 for the group plus each line's estimate; example: a line with two polylines
        // whose b() is 100 each and two strokes adds 208 + 200 + 48 = 456, for 1064 in total.
        int estimate = 608;
        for (StyledLine line : this.lines) {
            estimate += line.memoryEstimate();
        }
        return estimate;
    }

    /**
     * Immutable description of one parallel stroke of a line; value equality lets PatternKey
     * compare stroke lists.
     */
    public static class Stroke {
        public final float offset;
        public final float width;
        public final int color;
        public final int[] dashPattern;
        private final int hash;

        private final int computeHash() {
            // The float bits agree with Float.compare in equals, since both tell 0.0 from -0.0 and
            // treat NaN as equal to itself, so equal strokes hash alike.
            int bits = ((((((Float.floatToIntBits(this.offset) * 31) + Float.floatToIntBits(this.width)) * 31) + this.color) * 31) + 0);
            int[] dashes = this.dashPattern;
            return bits + (dashes != null ? Arrays.hashCode(dashes) : 0);
        }

        /**
         * An index beyond style.l gives a zero-width, zero-colour stroke without dashes.
         */
        public Stroke(float offset, bl style, int index) {
            this.offset = offset;
            bm[] strokeStyles = style.l;
            int length = strokeStyles.length;
            int[] dashes = null;
            if (length > index) {
                bm strokeStyle = strokeStyles[index];
                this.width = strokeStyle.d;
                this.color = strokeStyle.b;
                int[] pattern = strokeStyle.e;
                // An empty dash array is stored as null, so "no dashes" has one form for equals,
                // patternLength and drawStroke.
                dashes = pattern.length != 0 ? pattern : null;
            } else {
                this.width = 0.0f;
                this.color = 0;
            }
            this.dashPattern = dashes;
            // The hash is computed once; all fields are final before this point.
            this.hash = computeHash();
        }

        @Override
        public int hashCode() {
            return this.hash;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Stroke)) {
                return false;
            }
            Stroke other = (Stroke) o;
            // Dash patterns are compared by content, and a null pattern only equals another null.
            return this.color == other.color && Float.compare(other.offset, this.offset) == 0 && Float.compare(other.width, this.width) == 0 && Arrays.equals(this.dashPattern, other.dashPattern);
        }

        @Override
        public String toString() {
            return "c:" + Integer.toHexString(this.color) + " w:" + this.width + " s:" + this.offset + " d:" + Arrays.toString(this.dashPattern);
        }
    }

    /**
     * A set of polylines with the strokes drawn along them; several styles may add strokes to the
     * same geometry.
     */
    public static class StyledLine {
        public final ag_2[] polylines;
        public final ArrayList<Stroke> strokes;
        private final fi_2 styleKey;

        public StyledLine(ar feature, bl style, fi_2 styleKey) {
            ArrayList<Stroke> strokeList = new ArrayList<>(2);
            this.strokes = strokeList;
            this.polylines = feature.a;
            this.styleKey = styleKey;
            // Appends one stroke for each stroke style in style.l.
            addStyle(style);
        }

        public StyledLine(ar feature) {
            ArrayList<Stroke> strokeList = new ArrayList<>(2);
            this.strokes = strokeList;
            this.polylines = feature.a;
            // Starts with no strokes; a DeferredStyledLine adds them during Builder.build.
            this.styleKey = new fi_2(0, feature.d(), feature.e());
        }

        public final void addStyle(bl style) {
            bm[] strokeStyles = style.l;
            for (int i = 0; i < strokeStyles.length; i++) {
                // Each stroke's offset comes from h of its own stroke style; strokes accumulate
                // over repeated calls.
                this.strokes.add(new Stroke(strokeStyles[i].h, style, i));
            }
        }

        /** Returns the least common multiple of the repeat lengths of all strokes. */
        public final int patternLength() {
            // No strokes yields 1, so the line counts as non-repeating.
            if (this.strokes.size() == 0) {
                return 1;
            }
            int[] lengths = new int[this.strokes.size()];
            for (int i = 0; i < lengths.length; i++) {
                Stroke stroke = this.strokes.get(i);
                if (stroke.dashPattern == null) {
                    lengths[i] = 1;
                } else {
                    int length = 0;
                    for (int dash : stroke.dashPattern) {
                        length += dash;
                    }
                    // An odd number of entries is doubled because drawStroke needs two passes
                    // before dash and gap line up again; example: [16] gives 32 and [12, 4] gives
                    // 16.
                    if (stroke.dashPattern.length % 2 == 1) {
                        length += length;
                    }
                    lengths[i] = length;
                }
            }
            // The lengths are folded pairwise with r_2.c.
            int result = lengths[0];
            int j = 1;
            while (j < lengths.length) {
                result = r_2.c(result, lengths[j]);
                j++;
            }
            return result;
        }

        public final float maxWidth() {
            float widest = 0.0f;
            for (int i = 0; i < this.strokes.size(); i++) {
                Stroke stroke = this.strokes.get(i);
                // Extent from the centre line to the stroke's outer edge; doubling makes the
                // result symmetric. Example: offset -3 and width 2 give 4, then 8. No strokes
                // gives 0.
                float extent = Math.abs(stroke.offset) + (stroke.width / 2.0f);
                if (extent > widest) {
                    widest = extent;
                }
            }
            return widest * 2.0f;
        }

        public final int memoryEstimate() {
            ag_2[] polylineArray = this.polylines;
            // Fixed 208 for the line, plus b() of each polyline and 24 per stroke.
            int estimate = 208;
            for (ag_2 polyline : polylineArray) {
                estimate += polyline.b();
            }
            return estimate + (this.strokes.size() * 24);
        }

        public fi_2 getStyleKey() {
            return this.styleKey;
        }
    }

    /**
     * A line whose style is fetched only at build time; build adds its strokes and sets
     * resolvedStyleKey.
     */
    public static final class DeferredStyledLine extends StyledLine {
        public final ar feature;
        public fi_2 resolvedStyleKey;
        public final int variant;
        public final da_2 styleRequest;

        public DeferredStyledLine(ar feature, int variant, da_2 styleRequest) {
            super(feature);
            this.feature = feature;
            // Stays fi_2.a until Builder.build resolves the style.
            this.resolvedStyleKey = fi_2.a;
            this.variant = variant;
            this.styleRequest = styleRequest;
        }

        public final bl resolveStyle(com.google.android.libraries.navigation.internal.tc.a_2 styleProvider) {
            // Uses the request stored at construction.
            return styleProvider.a(this.feature, this.styleRequest);
        }

        @Override
        public final fi_2 getStyleKey() {
            return this.resolvedStyleKey;
        }
    }

    /**
     * Grouping key for repeating lines: lines with equal keys can share one pattern texture.
     */
    public static final class PatternKey {
        private final List<Stroke> strokes;
        private final int level;
        private final float scale;
        private final int hash;

        private final int computeHash() {
            return (((this.strokes.hashCode() * 31) + this.level) * 31) + Float.floatToIntBits(this.scale);
        }

        public PatternKey(StyledLine line) {
            // A separate copy, so strokes added to the line later do not change the key.
            List<Stroke> strokeList = new ArrayList<>();
            this.strokes = strokeList;
            // level and scale are 0 for every key, so only the stroke list varies the hash.
            this.level = 0;
            this.scale = 0.0f;
            strokeList.addAll(line.strokes);
            this.hash = computeHash();
        }

        @Override
        public final int hashCode() {
            return this.hash;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PatternKey)) {
                return false;
            }
            PatternKey other = (PatternKey) obj;
            // Equality rests only on the stroke lists, element by element in order, which is
            // consistent with the hash.
            return Float.compare(0.0f, 0.0f) == 0 && this.strokes.equals(other.strokes);
        }
    }

    /**
     * Collects lines for one tile through addLines and addDeferred, then build turns them into
     * groups and clears the queue.
     */
    public static final class Builder {
        private ArrayList<StyledLine> pending = new ArrayList<>();
        private final ca_2 tile;
        private final ah_2 styleContext;
        private final GeometryUtil geometryUtil;

        public Builder(ca_2 tile, ah_2 styleContext, GeometryUtil geometryUtil) {
            this.tile = tile;
            this.styleContext = styleContext;
            this.geometryUtil = geometryUtil;
        }

        public final void build(am layer, com.google.android.libraries.navigation.internal.sj.p_2 blending, em shaderState,
                com.google.android.libraries.navigation.internal.tc.a_2 styleProvider, List<at> renderables, List<DashedLineGroup> groups) {
            // With nothing queued, no group or renderable is produced.
            if (this.pending.isEmpty()) {
                return;
            }
            ArrayList<StyledLine> pendingLines = this.pending;
            int size = pendingLines.size();
            List<StyledLine> solidLines = new ArrayList<>();
            List<StyledLine> patternedLines = new ArrayList<>();
            PatternKey previousKey = null;
            int j = 0;
            while (j < size) {
                StyledLine line = pendingLines.get(j);
                j++;
                if (line instanceof DeferredStyledLine) {
                    DeferredStyledLine deferred = (DeferredStyledLine) line;
                    bl style = deferred.resolveStyle(styleProvider);
                    int variant = deferred.variant;
                    // A deferred line whose style fails either check is dropped and gets no
                    // strokes.
                    if (!com.google.android.libraries.navigation.internal.tb.a_2.a(style, variant)
                            || !com.google.android.libraries.navigation.internal.tb.a_2.b(style, variant)) {
                        continue;
                    }
                    // Variant FIRST rebuilds the style with j taken from k and SECOND takes it
                    // from m; any other variant keeps the style unchanged.
                    if (variant == StyleVariant.FIRST) {
                        bn styleBuilder = style.c();
                        styleBuilder.j = style.k;
                        style = styleBuilder.a();
                    } else if (variant == StyleVariant.SECOND) {
                        bn styleBuilder = style.c();
                        styleBuilder.j = style.m;
                        style = styleBuilder.a();
                    }
                    deferred.addStyle(style);
                    ar feature = deferred.feature;
                    // The key is derived from a second style lookup with the same request.
                    deferred.resolvedStyleKey = com.google.android.libraries.navigation.internal.tm.aa_2.a(feature, styleProvider.a(feature, deferred.styleRequest));
                }
                if (line.patternLength() > 1) {
                    // Lines with repeating patterns are grouped while their stroke patterns match.
                    PatternKey key = new PatternKey(line);
                    // A new group starts only when a previous key exists and differs, so the list
                    // being flushed always holds at least one line.
                    boolean startNewGroup = !(previousKey == null || key.equals(previousKey));
                    if (startNewGroup) {
                        groups.add(new DashedLineGroup(this.geometryUtil, this.tile, this.styleContext, patternedLines, layer, blending, shaderState, patternedLines.get(0).getStyleKey(), renderables, (byte) 0));
                        patternedLines = new ArrayList<>();
                    }
                    patternedLines.add(line);
                    previousKey = key;
                    continue;
                }
                // Non-repeating lines all go to one group regardless of order, since each gets its
                // own texture row.
                solidLines.add(line);
            }
            // Each group's style key is that of its first line.
            if (!solidLines.isEmpty()) {
                groups.add(new DashedLineGroup(this.geometryUtil, this.tile, this.styleContext, solidLines, layer, blending, shaderState, solidLines.get(0).getStyleKey(), renderables, (byte) 0));
            }
            if (!patternedLines.isEmpty()) {
                groups.add(new DashedLineGroup(this.geometryUtil, this.tile, this.styleContext, patternedLines, layer, blending, shaderState, patternedLines.get(0).getStyleKey(), renderables, (byte) 0));
            }
            // Clearing lets the same Builder be reused for further lines.
            this.pending.clear();
        }

        public final void addDeferred(ar feature, int variant, da_2 styleRequest) {
            this.pending.add(new DeferredStyledLine(feature, variant, styleRequest));
        }

        public final void addLines(ci_2.d_2 features, com.google.android.libraries.navigation.internal.tc.a_2 styleProvider) {
            StyledLine current = null;
            while (features.hasNext()) {
                com.google.android.libraries.navigation.internal.tf.v_2 feature = features.a();
                dc_2 request = dd_2.a;
                bl style = styleProvider.a(feature, request);
                // The break skips next(), so the iterator is not advanced past the first feature
                // that ends the run.
                if (feature.c() != 8 || ar.b(feature, style)) {
                    break;
                }
                if (ar.a(feature, style)) {
                    ar lineFeature = (ar) feature;
                    // Arrays.equals compares the polyline arrays element by element; a matching
                    // feature adds its strokes to the current line instead of duplicating the
                    // geometry.
                    if (current != null && Arrays.equals(current.polylines, lineFeature.a)) {
                        current.addStyle(style);
                    } else {
                        current = new StyledLine(lineFeature, style,
                                com.google.android.libraries.navigation.internal.tm.aa_2.a(lineFeature, styleProvider.a(lineFeature, request)));
                        this.pending.add(current);
                    }
                }
                // Features failing ar.a are stepped over without being queued, and current is
                // kept, so a later feature with the same polylines can still join that line.
                features.next();
            }
        }

        /**
         * True while lines are queued and build has not yet run.
         */
        public final boolean hasPending() {
            return !this.pending.isEmpty();
        }
    }

    /**
     * Variant codes passed to addDeferred and checked in build.
     */
    public static final class StyleVariant {
        public static final int FIRST;
        public static final int SECOND;
        private static final int[] VALUES;

        static {
            FIRST = 1;
            SECOND = 2;
            VALUES = values();
        }

        private static int[] values() {
            return new int[]{FIRST, SECOND};
        }
    }
}
