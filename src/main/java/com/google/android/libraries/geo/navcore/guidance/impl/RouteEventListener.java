package com.google.android.libraries.geo.navcore.guidance.impl;

import com.google.android.libraries.navigation.internal.navinfo.CruisingInfo;
import com.google.android.libraries.navigation.internal.navinfo.GuidingInfo;

/**
 * A listener for cruising and guiding updates.
 */
public interface RouteEventListener {
  /**
   * Called when cruising state changes.
   */
  void onCruisingChanged(CruisingInfo cruisingInfo);

  /**
   * Called when guiding state changes.
   */
  void onGuidingChanged(GuidingInfo guidingInfo);
}
