// Stand-in for the navigation SDK's query description handed back with each result.
package com.google.android.libraries.navigation.internal.query;

public final class QueryInfo {
  public final Object query;
  public final Object options;
  public final ProtoHolder holder;
  public final Object location;
  public final int version;

  QueryInfo(Object query, Object options, ProtoHolder holder, Object location, int version) {
    this.query = query;
    this.options = options;
    this.holder = holder;
    this.location = location;
    this.version = version;
  }
}
