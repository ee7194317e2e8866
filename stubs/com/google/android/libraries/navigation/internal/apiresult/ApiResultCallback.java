// Stand-in for the navigation SDK's API call result callback.
package com.google.android.libraries.navigation.internal.apiresult;

public interface ApiResultCallback<T extends ApiResult> {
  void onResult(T result);
}
