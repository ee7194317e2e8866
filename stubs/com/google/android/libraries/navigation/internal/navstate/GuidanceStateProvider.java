// Stand-in for the navigation SDK's guidance state provider API: state, listeners and the status value.
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;
import java.util.Objects;
import java.util.concurrent.Executor;

public interface GuidanceStateProvider {
  enum State { OFF, CRUISING, GUIDING }

  interface Listener {}

  interface StateListener extends Listener {
    void onStateChanged(State oldState, State newState);
  }

  interface StatusListener extends Listener {
    void onStatusChanged(Status status);
  }

  /** The state with its guiding or cruising info. */
  final class Status {
    public final State state;
    public final GuidingInfo guidingInfo;
    public final CruisingInfo cruisingInfo;

    private Status(State state, GuidingInfo guidingInfo, CruisingInfo cruisingInfo) {
      this.state = state;
      this.guidingInfo = guidingInfo;
      this.cruisingInfo = cruisingInfo;
    }

    public static Status of(State state, GuidingInfo guidingInfo, CruisingInfo cruisingInfo) {
      return new Status(state, guidingInfo, cruisingInfo);
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof Status)) return false;
      Status s = (Status) o;
      return state == s.state && Objects.equals(guidingInfo, s.guidingInfo) && Objects.equals(cruisingInfo, s.cruisingInfo);
    }

    @Override
    public int hashCode() {
      return Objects.hash(state, guidingInfo, cruisingInfo);
    }
  }

  State getState();

  void addListener(Listener listener);

  void addListenerOnExecutor(Listener listener, Executor executor);

  boolean isActive();
}
