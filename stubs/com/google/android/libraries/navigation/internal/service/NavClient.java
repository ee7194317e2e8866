// Stand-in for the navigation SDK's navigation data client interface.
package com.google.android.libraries.navigation.internal.service;

import com.google.common.util.concurrent.ListenableFuture;

public interface NavClient {
  ListenableFuture<NavProto.Response> fetch();
}
