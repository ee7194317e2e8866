// Stand-in for protobuf's ByteString.Output (shaded as zzts): a stream that yields a ByteString.
package com.google.android.gms.internal.transportation_driver;

import java.io.ByteArrayOutputStream;

public final class zzts extends ByteArrayOutputStream {
  public zztv zzb() {
    return new zztv(toByteArray());
  }
}
