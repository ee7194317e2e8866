// Stand-in for the navigation SDK's speech recognizer state event.
package com.google.android.libraries.navigation.internal.speechevents;

import com.google.android.libraries.navigation.internal.events.LocationTag;

public class StateEvent implements LocationTag {
  public final Payload payload;

  public StateEvent(int state) {
    this.payload = new Payload(state);
  }

  public static final class Payload {
    public final int state;

    Payload(int state) {
      this.state = state;
    }
  }
}
