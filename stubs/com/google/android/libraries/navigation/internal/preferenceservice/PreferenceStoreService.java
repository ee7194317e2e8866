// Stand-in for the navigation SDK's preference store service.
package com.google.android.libraries.navigation.internal.preferenceservice;

import com.google.android.libraries.navigation.internal.settings.PreferenceStore;

public interface PreferenceStoreService {
  PreferenceStore get();
}
