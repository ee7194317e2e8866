/*
 * Diagnostic event carrying a single state string, which toString prints as its only field; the
 * string is stored as given.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.common.base.MoreObjects;
import com.google.android.libraries.navigation.internal.diagnostics.DiagnosticEvent;

public final class SensorStateEvent extends DiagnosticEvent {
  private String state;
  public SensorStateEvent(String state) {
    this.state = state;
  }

  public final String toString() {
    return MoreObjects.toStringHelper(this).add("state", this.state).toString();
  }
}
