// Stand-in for the navigation SDK's logging proto enum of vibration patterns.
package com.google.android.libraries.navigation.internal.ok;

public final class a_2 {
  private a_2() {}

  public static final class a_3 {
    private a_3() {}

    public enum a_4 {
      VIBRATION_PATTERN_UNKNOWN,
      VIBRATION_PATTERN_LEFT_TURN,
      VIBRATION_PATTERN_RIGHT_TURN,
      VIBRATION_PATTERN_OTHER_TURN,
      VIBRATION_PATTERN_PREPARE,
      VIBRATION_PATTERN_OTHER_ACT_INSTRUCTION,
      VIBRATION_PATTERN_ERROR,
      VIBRATION_PATTERN_NO_VIBRATION
    }
  }
}
