// Stand-in for protobuf-lite's ProtobufList (shaded as zzvy); zzc() tells whether it may be changed.
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public interface zzvy<E> extends List<E> {
  boolean zzc();
}
