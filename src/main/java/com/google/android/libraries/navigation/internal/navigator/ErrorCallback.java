/*
 * Single-method callback that receives an integer navigation error code.
 */
package com.google.android.libraries.navigation.internal.navigator;

import com.google.android.libraries.navigation.NavigationApi;

public interface ErrorCallback {
  void onError(@NavigationApi.ErrorCode int errorCode);
}
