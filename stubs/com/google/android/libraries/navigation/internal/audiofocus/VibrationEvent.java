// Stand-in for the navigation SDK's request to the device to vibrate a pattern, posted on the event bus.
package com.google.android.libraries.navigation.internal.audiofocus;

import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.ok.a_2;

public final class VibrationEvent implements LocationTag {
  public final long[] pattern;
  public final a_2.a_3.a_4 type;

  VibrationEvent(long[] pattern, a_2.a_3.a_4 type) {
    this.pattern = pattern;
    this.type = type;
  }
}
