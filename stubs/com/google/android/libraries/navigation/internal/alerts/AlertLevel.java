// Stand-in for the navigation SDK's alert loudness level, stored as a preference.
package com.google.android.libraries.navigation.internal.alerts;

import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;

public enum AlertLevel {
  SOFT,
  NORMAL,
  LOUD;

  public static final Setting SETTING = new Setting("alert_level", null);

  public static AlertLevel fromPreferences(PreferenceStore store) {
    return valueOf(store.getString(SETTING, NORMAL.name()));
  }
}
