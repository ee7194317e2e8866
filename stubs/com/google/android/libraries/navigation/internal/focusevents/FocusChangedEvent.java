// Stand-in for the navigation SDK's audio-focus change event.
package com.google.android.libraries.navigation.internal.focusevents;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public class FocusChangedEvent implements LocationTag {
  public final int state;
  public final int reason;

  public FocusChangedEvent(int state, int reason) {
    this.state = state;
    this.reason = reason;
  }

  public static final class Reason {
    public static final int NONE = 0;
    public static final int CHANGED = 1;

    private Reason() {}
  }
}
