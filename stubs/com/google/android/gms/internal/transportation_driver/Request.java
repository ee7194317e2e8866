// Stand-in for the phenotype data-store request (Request): where the snapshot lives and its default.
package com.google.android.gms.internal.transportation_driver;

public final class Request {
  final ConfigKey uri;
  final PhenotypeSnapshot schema;

  Request(ConfigKey uri, PhenotypeSnapshot schema) {
    this.uri = uri;
    this.schema = schema;
  }

  public static RequestBuilder newBuilder() {
    return new RequestBuilder();
  }
}
