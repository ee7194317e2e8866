// Stand-in for the navigation SDK's server endpoint provider: b() is the GMM server URL, read from a setting.
package com.google.android.libraries.navigation.internal.jy;

import com.google.android.libraries.navigation.internal.settings.PreferenceStore;
import com.google.android.libraries.navigation.internal.settings.Setting;
import java.net.MalformedURLException;
import java.net.URL;

public class j_2 {
  private final PreferenceStore settings;

  public j_2(PreferenceStore settings) {
    this.settings = settings;
  }

  public URL b() {
    String url = settings.getString(Setting.GMM_SERVER_URL, null);
    if (url == null) {
      throw new IllegalStateException("The GMM server URL setting is not set");
    }
    try {
      return new URL(url);
    } catch (MalformedURLException e) {
      throw new IllegalStateException(e);
    }
  }
}
