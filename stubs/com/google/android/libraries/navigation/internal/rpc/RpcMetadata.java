// Stand-in for the navigation SDK's RPC metadata (headers or trailers).
package com.google.android.libraries.navigation.internal.rpc;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RpcMetadata {
  public final Map<String, String> entries = new LinkedHashMap<>();
}
