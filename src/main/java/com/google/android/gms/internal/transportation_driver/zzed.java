/*
 * Checked exception that zzee creates and keeps in static fields without throwing; the zzec
 * argument is not used.
 */
package com.google.android.gms.internal.transportation_driver;

final class zzed extends Exception {
  private zzed() {
  }

  public zzed(zzec placeholder) { }
}
