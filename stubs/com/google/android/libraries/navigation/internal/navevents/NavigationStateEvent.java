// Stand-in for the navigation SDK's navigation state event: cruising info, guiding info, or neither (off).
package com.google.android.libraries.navigation.internal.navevents;

import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;

public final class NavigationStateEvent implements LocationTag {
  private final CruisingInfo cruisingInfo;
  private final GuidingInfo guidingInfo;

  public NavigationStateEvent(CruisingInfo cruisingInfo, GuidingInfo guidingInfo) {
    this.cruisingInfo = cruisingInfo;
    this.guidingInfo = guidingInfo;
  }

  public boolean isCruising() {
    return cruisingInfo != null;
  }

  public boolean isGuiding() {
    return guidingInfo != null;
  }

  public CruisingInfo getCruisingInfo() {
    return cruisingInfo;
  }

  public GuidingInfo getGuidingInfo() {
    return guidingInfo;
  }
}
