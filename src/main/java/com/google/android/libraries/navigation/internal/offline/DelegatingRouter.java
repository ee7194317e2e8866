/*
 * Adapts a RouteBackendApi to the RouteBackend interface by forwarding route() with both byte
 * arrays unchanged and returning its result.
 */
package com.google.android.libraries.navigation.internal.offline;

import com.google.android.libraries.navigation.internal.nativeapi.RouteBackendApi;

public final class DelegatingRouter implements RouteBackend {
  private RouteBackendApi delegate;

  public DelegatingRouter(RouteBackendApi named) {
    this.delegate = named;
  }

  @Override
  public final byte[] route(byte[] bArr, byte[] bArr2) {
    return this.delegate.route(bArr, bArr2);
  }
}
