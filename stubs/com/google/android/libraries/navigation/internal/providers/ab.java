// Stand-in for the navigation SDK's named state record: a key, a value and whether it is kept across sessions.
package com.google.android.libraries.navigation.internal.providers;

public final class ab {
  public final String key;
  public final Object value;
  public final boolean persistent;

  public ab(String key, Object value, boolean persistent) {
    this.key = key;
    this.value = value;
    this.persistent = persistent;
  }
}
