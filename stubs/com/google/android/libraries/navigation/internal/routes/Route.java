// Stand-in for the navigation SDK's route: the badges it carries.
package com.google.android.libraries.navigation.internal.routes;

import com.google.android.libraries.navigation.internal.directions.BadgeInfo;
import java.util.EnumSet;
import java.util.Set;

public class Route {
  public final Set<BadgeInfo.BadgeType> badges = EnumSet.noneOf(BadgeInfo.BadgeType.class);

  public boolean hasBadge(BadgeInfo.BadgeType type) {
    return badges.contains(type);
  }
}
