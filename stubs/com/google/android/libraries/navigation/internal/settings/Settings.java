// Stand-in for the navigation SDK's label settings: toll texts in the summary, and the fallback label switches.
package com.google.android.libraries.navigation.internal.settings;

public class Settings {
  public boolean enabled;
  public boolean fallbackLabelEnabled;
  public boolean fallbackLabelAllowed;

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isFallbackLabelEnabled() {
    return fallbackLabelEnabled;
  }

  public boolean isFallbackLabelAllowed() {
    return fallbackLabelAllowed;
  }
}
