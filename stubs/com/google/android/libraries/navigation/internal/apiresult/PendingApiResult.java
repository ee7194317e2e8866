// Stand-in for the navigation SDK's pending API call result.
package com.google.android.libraries.navigation.internal.apiresult;

public interface PendingApiResult<T extends ApiResult> {
  void setCallback(ApiResultCallback<? super T> callback);
}
