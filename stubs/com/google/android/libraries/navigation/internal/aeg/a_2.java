// Stand-in for the maps SDK's usage event enum (a_2.a_3.a_4): the events the code names; dJ numbers by position.
package com.google.android.libraries.navigation.internal.aeg;

public final class a_2 {
  private a_2() {}

  public static final class a_3 {
    private a_3() {}

    public enum a_4 {
      ZOOM_IN_BUTTON_CLICK(1),
      ZOOM_OUT_BUTTON_CLICK(2),
      COMPASS_BUTTON_CLICK(3),
      NAVIGATION_SERVICE_READY(4),
      VIBRATION_PATTERN_NO_VIBRATION(5),
      VIBRATION_PATTERN_PREPARE(6),
      VIBRATION_PATTERN_LEFT_TURN(7),
      VIBRATION_PATTERN_RIGHT_TURN(8),
      VIBRATION_PATTERN_OTHER_TURN(9),
      VIBRATION_PATTERN_OTHER_ACT_INSTRUCTION(10),
      VIBRATION_PATTERN_ERROR(11);

      public final int dJ;

      a_4(int number) {
        this.dJ = number;
      }
    }
  }
}
