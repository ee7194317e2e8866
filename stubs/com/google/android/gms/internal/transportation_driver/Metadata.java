// Stand-in for the google.protobuf.FieldMask proto (Metadata): the field paths of an update.
package com.google.android.gms.internal.transportation_driver;

import java.util.ArrayList;
import java.util.List;

public final class Metadata extends zzvo {
  List<String> paths = new ArrayList<>();

  Metadata() {}

  public static MetadataBuilder newBuilder() {
    return new MetadataBuilder();
  }

  public static Metadata zzf() {
    return new Metadata();
  }

  public List<String> getFields() {
    return paths;
  }
}
