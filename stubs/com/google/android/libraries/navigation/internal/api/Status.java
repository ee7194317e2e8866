// Stand-in for the navigation SDK's API call status: a status code and an optional resolution.
package com.google.android.libraries.navigation.internal.api;

import android.app.PendingIntent;

public final class Status {
  public static final Status RESULT_SUCCESS = new Status(0, null);
  public static final Status RESULT_CANCELED = new Status(16, null);

  public final int statusCode;
  public final PendingIntent resolution;

  public Status(int statusCode, PendingIntent resolution) {
    this.statusCode = statusCode;
    this.resolution = resolution;
  }

  public boolean isSuccess() {
    return statusCode <= 0;
  }

  public boolean isCanceled() {
    return statusCode == 16;
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + statusCode + ", resolution=" + resolution + "}";
  }
}
