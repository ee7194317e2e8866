// Stand-in for the status proto a trip record's schema names (StatusMessage).
package com.google.android.gms.internal.transportation_driver;

public final class StatusMessage extends zzvo {
  private static final StatusMessage DEFAULT = new StatusMessage();

  public static StatusMessage getDefaultInstance() {
    return DEFAULT;
  }
}
