// Stand-in for the builder of the phenotype data-store request (RequestBuilder).
package com.google.android.gms.internal.transportation_driver;

public final class RequestBuilder {
  private ConfigKey uri;
  private PhenotypeSnapshot schema;

  public RequestBuilder setUri(ConfigKey uri) {
    this.uri = uri;
    return this;
  }

  public RequestBuilder setSchema(PhenotypeSnapshot schema) {
    this.schema = schema;
    return this;
  }

  public RequestBuilder setSerializer(SnapshotHolder serializer) {
    return this;
  }

  public RequestBuilder setEnabled(boolean enabled) {
    return this;
  }

  public Request build() {
    return new Request(uri, schema);
  }
}
