// Stand-in for the navigation SDK's reader of the app's manifest meta-data.
package com.google.android.libraries.navigation.internal.settings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PreferenceReader {
  private final Context context;

  public PreferenceReader(Context context) {
    this.context = context;
  }

  public String getString(String key) {
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      Bundle metaData = info.metaData;
      return metaData == null ? null : metaData.getString(key);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
