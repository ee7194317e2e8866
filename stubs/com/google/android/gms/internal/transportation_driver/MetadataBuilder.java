// Stand-in for the builder of the google.protobuf.FieldMask proto (MetadataBuilder).
package com.google.android.gms.internal.transportation_driver;

import java.util.List;

public final class MetadataBuilder extends zzvj {
  MetadataBuilder() {
    super(new Metadata());
  }

  public MetadataBuilder setFields(List<String> paths) {
    this.<Metadata>zzM().paths.addAll(paths);
    return this;
  }

  public MetadataBuilder addField(String path) {
    this.<Metadata>zzM().paths.add(path);
    return this;
  }

  public Metadata build() {
    return (Metadata) zzn();
  }
}
