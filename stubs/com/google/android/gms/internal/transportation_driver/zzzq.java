// Stand-in for the constructor tag of the event-log builder zzzv (shaded as zzzq).
package com.google.android.gms.internal.transportation_driver;

final class zzzq {
  private zzzq() {}
}
