// Stand-in for the navigation SDK's client visual-elements proto.
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.ags.ar;

/**
 * The proto's a answers three method codes and gives null for any other, and its default instance
 * is registered when the class loads.
 */
public final class ClientVisualElements {
  private ClientVisualElements() {}

  public static final class ClientVisualElementsProto
      extends ar<ClientVisualElementsProto, ClientVisualElementsProto.Builder> {
    public static final ClientVisualElementsProto DEFAULT_INSTANCE;

    static {
      ClientVisualElementsProto instance = new ClientVisualElementsProto();
      DEFAULT_INSTANCE = instance;
      ar.a(ClientVisualElementsProto.class, instance);
    }

    public java.util.List<Integer> elementIds = new java.util.ArrayList<>();

    private ClientVisualElementsProto() {}

    @Override
    public Object a(int method, Object arg) {
      switch (method) {
        case 4: return new ClientVisualElementsProto();
        case 5: return new Builder();
        case 6: return DEFAULT_INSTANCE;
        default: return null;
      }
    }

    public static final class Builder extends ar.b_2<ClientVisualElementsProto, Builder> {
      Builder() {
        super(DEFAULT_INSTANCE);
      }
    }
  }
}
