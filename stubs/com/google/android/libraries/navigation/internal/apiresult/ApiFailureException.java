// Stand-in for the navigation SDK's failed API call exception.
package com.google.android.libraries.navigation.internal.apiresult;

import com.google.android.libraries.navigation.internal.api.Status;

public class ApiFailureException extends Exception {
  public final Status status;

  public ApiFailureException(Status status) {
    super(String.valueOf(status));
    this.status = status;
  }
}
