// Stand-in for the navigation SDK's guidance event receiver.
package com.google.android.libraries.navigation.internal.navstate;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceEvent;

public interface GuidanceEventReceiver {
  void onGuidanceEvent(GuidanceEvent event);
}
