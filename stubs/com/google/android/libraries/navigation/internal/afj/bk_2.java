// Stand-in for the renderer's feature message: q holds the feature's own style values.
package com.google.android.libraries.navigation.internal.afj;

public class bk_2 {
  public m_2 q;
}
