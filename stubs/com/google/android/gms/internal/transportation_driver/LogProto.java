// Stand-in base for the SDK's write-only write-only protos (event logs, GNSS satellites): the fields set by the builder, by setter.
package com.google.android.gms.internal.transportation_driver;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LogProto extends zzvo {
  final Map<String, Object> fields = new LinkedHashMap<>();

  /** The value set through the builder's setter of the given letter, or null. */
  public Object get(String field) {
    return fields.get(field);
  }
}
