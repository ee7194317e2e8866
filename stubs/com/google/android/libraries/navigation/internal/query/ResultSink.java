// Stand-in for the navigation SDK's query result sink: a result or an error per query.
package com.google.android.libraries.navigation.internal.query;

public interface ResultSink<Q, S> {
  void deliver(QueryInfo query, S result);

  void deliver(QueryInfo query, OfflineError error);
}
