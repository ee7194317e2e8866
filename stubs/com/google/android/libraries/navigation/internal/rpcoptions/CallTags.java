// Stand-in for the navigation SDK's call tagging: marks call options as seen by a given interceptor.
package com.google.android.libraries.navigation.internal.rpcoptions;

import com.google.android.libraries.navigation.internal.rpc.CallOptionKey;
import com.google.android.libraries.navigation.internal.rpc.RpcCallOptions;

public final class CallTags {
  public static final CallOptionKey<Object> TAG = CallOptionKey.named("call-tag");

  private CallTags() {}

  public static RpcCallOptions withTag(RpcCallOptions options, Object tag) {
    return options.withOption(TAG, tag);
  }
}
