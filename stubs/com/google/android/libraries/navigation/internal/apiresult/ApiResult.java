// Stand-in for the navigation SDK's API call result.
package com.google.android.libraries.navigation.internal.apiresult;

import com.google.android.libraries.navigation.internal.api.Status;

public interface ApiResult {
  Status getStatus();
}
