// Stand-in for the navigation SDK's bound-service request: the intent that names the service.
package com.google.android.libraries.navigation.internal.service;

import android.content.Intent;

public final class ServiceRequest {
  public final Intent intent;

  public ServiceRequest(Intent intent) {
    this.intent = intent;
  }
}
