// Stand-in for the navigation SDK's binding update modes.
package com.google.android.libraries.navigation.internal.viewbinding;

public final class BindingModes {
  private BindingModes() {}

  public static final class UpdateMode {
    public static final int DEFAULT = 1;
    public static final int SILENT = 2;
    public static final int TAGGED_ONLY = 3;
    public static final int UNBIND = 4;

    private UpdateMode() {}
  }
}
