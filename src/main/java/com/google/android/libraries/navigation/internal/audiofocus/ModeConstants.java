/*
 * Holds three int mode-type codes, 1 to 3, and a private VALUES array that buildValues fills with
 * them in that order when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.audiofocus;

/**
 * Constants for the mode types.
 */
public final class ModeConstants {

  public static final int TYPE_PRIMARY = 1;
  public static final int TYPE_SECONDARY = 2;
  public static final int TYPE_TERTIARY = 3;

  /** All mode types. */
  private static final int[] VALUES = buildValues();
  private static int[] buildValues() {
    return (new int[] {
      TYPE_PRIMARY,
      TYPE_SECONDARY,
      TYPE_TERTIARY,
    });
  }

}
