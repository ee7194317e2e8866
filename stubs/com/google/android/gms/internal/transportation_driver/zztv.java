// Stand-in for protobuf's ByteString (shaded as zztv): immutable bytes.
package com.google.android.gms.internal.transportation_driver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class zztv {
  public static final zztv zzb = new zztv(new byte[0]);

  final byte[] bytes;

  zztv(byte[] bytes) {
    this.bytes = bytes;
  }

  public static zztv zzu(byte[] bytes) {
    return new zztv(bytes.clone());
  }

  public static zzts zzs() {
    return new zzts();
  }

  public InputStream zzl() {
    return new ByteArrayInputStream(bytes);
  }

  public byte[] toByteArray() {
    return bytes.clone();
  }
}
