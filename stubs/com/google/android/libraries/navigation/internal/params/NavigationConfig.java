// Stand-in for the navigation SDK's navigation parameters: the file cache settings.
package com.google.android.libraries.navigation.internal.params;

public class NavigationConfig {
  private final FileCacheSettings fileCacheSettings;

  public NavigationConfig(int maxAgeDays) {
    this.fileCacheSettings = new FileCacheSettings(maxAgeDays);
  }

  public FileCacheSettings fileCacheSettings() {
    return fileCacheSettings;
  }

  public static final class FileCacheSettings {
    public final int maxAgeDays;

    FileCacheSettings(int maxAgeDays) {
      this.maxAgeDays = maxAgeDays;
    }
  }
}
