// Stand-in for the renderer's tile renderable: keeps its layer, depth sorting, mesh, textures, blend and shader; a(feature, style) its style key.
package com.google.android.libraries.navigation.internal.tm;

import com.google.android.libraries.geo.mapcore.renderer.am;
import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.fe_2;
import com.google.android.libraries.geo.mapcore.renderer.fh_2;
import com.google.android.libraries.geo.mapcore.renderer.fi_2;
import com.google.android.libraries.navigation.internal.tf.ar;
import com.google.android.libraries.navigation.internal.tf.bl;
import com.google.android.libraries.navigation.internal.tf.bx;

public final class aa_2 implements at {
  public final am layer;
  public final boolean depthSorted;
  public fh_2 mesh;
  public final fe_2[] textures = new fe_2[2];
  public int srcBlend;
  public int dstBlend;
  public int blendMode;
  public boolean flag;
  public em shader;

  public aa_2(am layer, bx tileKey, int styleVersion, fi_2 styleKey, boolean depthSorted) {
    this.layer = layer;
    this.depthSorted = depthSorted;
  }

  public static fi_2 a(ar feature, bl style) {
    return new fi_2(0, feature.d(), feature.e());
  }

  public void a(fh_2 mesh) {
    this.mesh = mesh;
  }

  public void a(int unit, fe_2 texture) {
    textures[unit] = texture;
  }

  public void b(boolean flag) {
    this.flag = flag;
  }

  public void a(int src, int dst) {
    this.srcBlend = src;
    this.dstBlend = dst;
  }

  public void a(int blendMode) {
    this.blendMode = blendMode;
  }

  public void a(em shader) {
    this.shader = shader;
  }
}
