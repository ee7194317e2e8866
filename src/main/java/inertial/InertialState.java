/*
 * Declares a saved state with no fields of its own. It creates one shared default instance at
 * class load and registers it with ar, and the builder starts from that default.
 */
package inertial;

import com.google.android.libraries.navigation.internal.ags.ar;

/** The saved state of the inertials monitor, kept across sessions. */
public final class InertialState extends ar<InertialState, InertialState.Builder> {
  public static final InertialState DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new InertialState();
    ar.a(InertialState.class, DEFAULT_INSTANCE);
  }

  public static final class Builder extends ar.b_2<InertialState, Builder> {
    public Builder() {
      super(InertialState.DEFAULT_INSTANCE);
    }
  }

  @Override
  public Object a(int method, Object arg) {
    // Dispatches on method minus one: 0 gives byte 1, 1 gives null, 2 gives ar.a's result for the
    // default, 3 gives a new instance, 4 a builder, 5 the default, and 6 an a_2 over the default.
    // Any other value throws.
    switch (method - 1) {
      case 0: return (byte) 1;
      case 1: return null;
      case 2: return ar.a(DEFAULT_INSTANCE, "", new Object[0]);
      case 3: return new InertialState();
      case 4: return new Builder();
      case 5: return DEFAULT_INSTANCE;
      case 6: return new ar.a_2<>(DEFAULT_INSTANCE);
      default: throw new UnsupportedOperationException();
    }
  }
}
