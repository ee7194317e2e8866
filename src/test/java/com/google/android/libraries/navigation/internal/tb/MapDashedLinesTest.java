/*
 * Builds a DashedLineGroup from two line features, one solid and one with a 16,16 dash pattern,
 * and checks that each pattern gets its own group and renderable with a texture sized for it.
 * Features reach the builder through an iterator wrapper whose a() peeks at the next feature
 * without moving on, and styles come from a map keyed by feature. The last part applies the dashed
 * group's texture matrix with arguments 10 and 13 and checks three entries of the result.
 */
package com.google.android.libraries.navigation.internal.tb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.graphics.Bitmap;
import com.google.android.libraries.geo.mapcore.api.model.ag_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.cu;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.navigation.internal.tf.ar;
import com.google.android.libraries.navigation.internal.tf.bl;
import com.google.android.libraries.navigation.internal.tf.bm;
import com.google.android.libraries.navigation.internal.tf.bx;
import com.google.android.libraries.navigation.internal.tf.ca_2;
import com.google.android.libraries.navigation.internal.tf.ci_2;
import com.google.android.libraries.navigation.internal.tf.v_2;
import com.google.android.libraries.navigation.internal.tm.aa_2;
import com.google.android.libraries.navigation.internal.ty.c_2;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapDashedLinesTest {
  @Test
  public void linesGroupByPatternIntoTexturedMeshes() {
    ar solid = new ar(1, 0, new ag_2(0, 0, 10, 0, 10, 10));
    ar dashed = new ar(2, 0, new ag_2(0, 0, 0, 10));
    Map<v_2, bl> styles = Map.of(
        solid, new bl(new bm[] {new bm(0xFFFF0000, 4f, new int[0], 0f)}, 0, 0, 0),
        dashed, new bl(new bm[] {new bm(0xFF0000FF, 2f, new int[] {16, 16}, 0f)}, 0, 0, 0));
    Iterator<v_2> it = List.<v_2>of(solid, dashed).iterator();
    // A one-element array holds the peeked feature so the anonymous class can change it; next
    // returns that feature and advances, and the field becomes null once the list is used up.
    v_2[] current = {it.next()};
    ci_2.d_2 features = new ci_2.d_2() {
      public boolean hasNext() { return current[0] != null; }
      public v_2 next() { v_2 f = current[0]; current[0] = it.hasNext() ? it.next() : null; return f; }
      public v_2 a() { return current[0]; }
    };
    DashedLineGroup.Builder builder = new DashedLineGroup.Builder(new ca_2(new bx(), 10), new ah_2(1), new GeometryUtil());
    // The same lookup goes to addLines and to build, so both see the same style for each feature.
    builder.addLines(features, (feature, request) -> styles.get(feature));
    List<at> renderables = new ArrayList<>();
    List<DashedLineGroup> groups = new ArrayList<>();
    builder.build(cu.TRANSIT, null, new em(), (feature, request) -> styles.get(feature), renderables, groups);

    assertEquals(2, groups.size());
    assertEquals(2, renderables.size());
    // build must leave nothing pending in the builder.
    assertFalse(builder.hasPending());
    Bitmap solidTexture = ((aa_2) renderables.get(0)).textures[0].b.a;
    // The solid line's texture is 8 by 1, while the dashed line's texture below is 4 pixels high.
    assertEquals(8, solidTexture.getWidth());
    assertEquals(1, solidTexture.getHeight());
    aa_2 dashedRenderable = (aa_2) renderables.get(1);
    assertEquals(4, dashedRenderable.textures[0].b.a.getHeight());
    // The dashed renderable must not be depth sorted and must use a source blend of 1.
    assertFalse(dashedRenderable.depthSorted);
    assertEquals(1, dashedRenderable.srcBlend);

    c_2 matrix = new c_2();
    groups.get(1).applyTextureMatrix(matrix, 10, 13f);
    assertEquals(5.5f, matrix.m[4], 1e-5f);
    assertEquals(-2.25f, matrix.m[7], 1e-5f);
    // 3 / 1.3333334 is about 2.25, matching -2.25 in m[7], and 2^2.25 is about 4.757, the value
    // expected in m[0].
    assertEquals((float) Math.pow(2, 3 / 1.3333334f), matrix.m[0], 1e-4f);
  }
}
