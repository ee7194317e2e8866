// Stand-in for the navigation SDK's source of a logged event (the input type).
package com.google.android.libraries.navigation.internal.logevents;

import com.google.android.libraries.navigation.internal.inputtypes.InputType;

public final class EventSource {
  public final InputType inputType;

  public EventSource(InputType inputType) {
    this.inputType = inputType;
  }
}
