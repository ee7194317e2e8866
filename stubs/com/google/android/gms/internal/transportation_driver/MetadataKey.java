// Stand-in for gRPC's Metadata.Key: a header name (case-insensitive).
package com.google.android.gms.internal.transportation_driver;

import java.util.Locale;

public final class MetadataKey {
  final String name;

  private MetadataKey(String name) {
    this.name = name.toLowerCase(Locale.ROOT);
  }

  /**
   * The marshaller is ignored; gRPC also validates the name.
   */
  public static MetadataKey of(String name, Object marshaller) {
    return new MetadataKey(name);
  }

  public String name() {
    return name;
  }
}
