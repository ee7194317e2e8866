// Stand-in for the navigation SDK's query description builder.
package com.google.android.libraries.navigation.internal.query;

public final class QueryBuilder {
  public Object query;
  public Object options;
  public ProtoHolder holder;
  public Object location;
  private int version;

  public QueryBuilder withVersion(int version) {
    this.version = version;
    return this;
  }

  public QueryInfo build() {
    return new QueryInfo(query, options, holder, location, version);
  }
}
