// Stand-in for the navigation SDK's navigation-state event on the event bus.
package com.google.android.libraries.navigation.internal.vl;

import com.google.android.libraries.navigation.internal.events.LocationTag;
import com.google.android.libraries.navigation.internal.wd.NavigationState;

public class NavigationStateEvent implements LocationTag {
  public final NavigationState state;

  public NavigationStateEvent(NavigationState state) {
    this.state = state;
  }
}
