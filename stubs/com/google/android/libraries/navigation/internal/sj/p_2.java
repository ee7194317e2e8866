// Stand-in for the renderer's blending state: mode a, applied to renderables and shader state.
package com.google.android.libraries.navigation.internal.sj;

import com.google.android.libraries.geo.mapcore.renderer.fc_2;
import com.google.android.libraries.navigation.internal.tm.aa_2;

public class p_2 {
  public int a;

  public void a(aa_2 renderable) {
  }

  public void a(fc_2 shaderState) {
  }
}
