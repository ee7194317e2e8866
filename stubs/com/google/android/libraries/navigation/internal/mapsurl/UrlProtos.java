// Stand-in for the navigation SDK's map URL protos: the layer enum, read by ordinal only (names by position).
package com.google.android.libraries.navigation.internal.mapsurl;

public final class UrlProtos {
  private UrlProtos() {}

  public static final class LayerParams {
    private LayerParams() {}

    public enum Layer { L0, L1, L2, L3, L4, L5, L6, L7, L8, L9, L10, L11, L12, L13, L14, L15, L16, L17, L18, L19, L20, L21, L22, L23, L24, L25, L26, L27, L28, L29, L30, L31, L32, L33, L34, L35, L36, L37, L38, L39, L40, L41, L42, L43, L44 }
  }
}
