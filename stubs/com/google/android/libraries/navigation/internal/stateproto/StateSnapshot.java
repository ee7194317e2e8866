// Stand-in for the navigation SDK's traffic-state snapshot proto: its entries in order.
package com.google.android.libraries.navigation.internal.stateproto;

import com.google.android.libraries.navigation.internal.ags.ar;
import java.util.ArrayList;
import java.util.List;

public final class StateSnapshot extends ar<StateSnapshot, StateSnapshot.Builder> {
  public static final StateSnapshot DEFAULT_INSTANCE;

  static {
    StateSnapshot instance = new StateSnapshot();
    DEFAULT_INSTANCE = instance;
    ar.a(StateSnapshot.class, instance);
  }

  public List<StateEntry> entries = new ArrayList<>();

  private StateSnapshot() {}

  @Override
  public Object a(int method, Object arg) {
    switch (method) {
      case 4: return new StateSnapshot();
      case 5: return new Builder();
      case 6: return DEFAULT_INSTANCE;
      default: return null;
    }
  }

  public static final class Builder extends ar.b_2<StateSnapshot, Builder> {
    Builder() {
      super(DEFAULT_INSTANCE);
    }

    public Builder addEntry(StateEntry entry) {
      copyOnWrite();
      List<StateEntry> entries = new ArrayList<>(instance.entries);
      entries.add(entry);
      instance.entries = entries;
      return this;
    }
  }
}
