// Stand-in for the navigation SDK's notification type registration: its channel ids by key.
package com.google.android.libraries.navigation.internal.hm;

import java.util.Map;

public final class v_2 {
  /** Channel ids by channel key. */
  public interface b_2 {
    String a(int key);
  }

  private final Map<Integer, String> channels;

  public v_2(Map<Integer, String> channels) {
    this.channels = channels;
  }

  public b_2 a() {
    return channels::get;
  }
}
