// Stand-in for the SDK's session-kind enum (shaded as zzdn).
package com.google.android.gms.internal.transportation_driver;

public enum zzdn {
  DRIVER,
  CONSUMER
}
