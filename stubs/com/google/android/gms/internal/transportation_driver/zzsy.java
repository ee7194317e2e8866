// Stand-in for protobuf-lite's AbstractMessageLite (shaded as zzsy): zzv() serializes the message
// (as the JSON of its fields).
package com.google.android.gms.internal.transportation_driver;

import java.nio.charset.StandardCharsets;

public abstract class zzsy {
  public byte[] zzv() {
    return ServiceChannel.GSON.toJson(this).getBytes(StandardCharsets.UTF_8);
  }
}
