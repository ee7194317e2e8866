// Stand-in for the navigation SDK's session settings: the current navigation session id.
package com.google.android.libraries.navigation.internal.settings;

import java.util.UUID;

public class SettingsStore {
  private final String sessionId = UUID.randomUUID().toString();

  public String getSessionId() {
    return sessionId;
  }
}
