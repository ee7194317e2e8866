// Stand-in for the navigation SDK's failed API call that carries a resolution.
package com.google.android.libraries.navigation.internal.apiresult;

import com.google.android.libraries.navigation.internal.api.Status;

public class ResolvableFailureException extends ApiFailureException {
  public ResolvableFailureException(Status status) {
    super(status);
  }
}
