// Stand-in for the navigation SDK's traffic-state entry proto: a key and its version.
package com.google.android.libraries.navigation.internal.stateproto;

import com.google.android.libraries.navigation.internal.ags.ar;

public final class StateEntry extends ar<StateEntry, StateEntry.Builder> {
  public static final StateEntry DEFAULT_INSTANCE;

  static {
    StateEntry instance = new StateEntry();
    DEFAULT_INSTANCE = instance;
    ar.a(StateEntry.class, instance);
  }

  public int key;
  public long version;

  private StateEntry() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new StateEntry();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static final class Builder extends ar.b_2<StateEntry, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder setKey(int key) {
      copyOnWrite();
      instance.key = key;
      return this;
    }

    public Builder setVersion(long version) {
      copyOnWrite();
      instance.version = version;
      return this;
    }
  }
}
