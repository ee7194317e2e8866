// Stand-in for the navigation SDK's route badge info: its badge types.
package com.google.android.libraries.navigation.internal.directions;

public final class BadgeInfo {
  private BadgeInfo() {}

  public enum BadgeType { BADGE_PERSONALIZED }
}
